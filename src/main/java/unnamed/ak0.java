package unnamed;

/** MutableState under its short name. */
public interface ak0 extends MutableState {
}
