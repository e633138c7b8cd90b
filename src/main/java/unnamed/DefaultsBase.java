package unnamed;

/** Base of the holders of default values (ComposeDefaults). */
public class DefaultsBase {
}
