package unnamed;

/** A click on one of a saved device's buttons on the AutoScan screen (delete, wake on LAN). */
public interface NasButtonClick {
}
