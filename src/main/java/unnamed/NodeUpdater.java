package unnamed;

import java.util.Objects;

/** Updater.set: applies a value to the current node when inserting or when it differs from the remembered one. */
public class NodeUpdater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
