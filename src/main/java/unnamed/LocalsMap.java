package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current composition-local map, as a value for a layout node's locals setter. */
public final class LocalsMap implements LocalMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && ((LocalsMap) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
