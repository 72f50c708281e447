package unnamed;

/** Receives whether Block Store holds an entry for the asked key (MultiFunction case 3). */
public interface FlagSink {
    void accept(boolean present);
}
