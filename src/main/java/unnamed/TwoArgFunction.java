package unnamed;

/** Func2 under another name. */
public interface TwoArgFunction extends Func2 {
}
