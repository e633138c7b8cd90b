/*
 * Singleton configuration instance that adds nothing to BaseConfig.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {

    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
