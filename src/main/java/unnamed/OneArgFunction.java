package unnamed;

/** Func1 under another name. */
public interface OneArgFunction extends Func1 {
}
