package unnamed;

/** Base of the configuration objects; DefaultConfig is its shared plain instance. */
public class BaseConfig {
}
