/*
 * Callback type that receives an action event together with the source it came from.
 */
package unnamed;

public interface ActionListener extends EventSource {
    void dispatch(Source source, ActionEvent actionEvent);
}
