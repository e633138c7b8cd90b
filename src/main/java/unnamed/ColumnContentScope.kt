package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** The scope a column's compiled content runs in: the real ColumnScope. */
interface ColumnContentScope : ColumnScope

/** A real ColumnScope wrapped for compiled column content (NotesScreenContent, ThemeSettingsComposable). */
class ColumnScopeHandle(scope: ColumnScope) : ColumnContentScope, ColumnScope by scope

