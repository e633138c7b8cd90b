package unnamed;

/** NodeUpdater under the name ThemeSettingsComposable uses (Updaters.set is NodeUpdater.set). */
public final class Updaters extends NodeUpdater {
}
