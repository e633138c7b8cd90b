package unnamed;

/** Func0 under the name the indicator composables use. */
public interface NoArgFunction extends Func0 {
}
