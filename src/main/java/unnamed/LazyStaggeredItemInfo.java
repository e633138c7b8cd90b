/*
 * Holds one measured item of a staggered lazy layout: its children, lane, span and content type,
 * its main-axis size plus spacing, and where it is later placed. The constructor scans the
 * children for the largest main-axis size, which is the height when vertical and the width
 * otherwise. placeAt records the final lane and packs both offsets into one long, and getPosition
 * reads the main-axis half back out.
 */
package unnamed;

import java.util.List;

public final class LazyStaggeredItemInfo {
    public final int index;
    public final Object key;
    public final List placeables;
    public final boolean isVertical;
    public final int lane;
    public final int span;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.a items;
    public boolean isVisible;
    public final int mainAxisSizeWithSpacing;
    public int laneIndex;
    public long position;

    public LazyStaggeredItemInfo(int index, Object key, List placeables, boolean isVertical, int spacing, int lane, int span, int beforePadding, int afterPadding, Object contentType, androidx.compose.foundation.lazy.layout.a items, long packedConstraints) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.lane = lane;
        this.span = span;
        this.contentType = contentType;
        this.items = items;
        int next = 1;
        this.isVisible = true;
        // Largest main-axis size among the children.
        Integer mainAxisSize;
        // With no children the size counts as 0, so the stored value is just the spacing, clamped
        // at zero.
        if (placeables.isEmpty()) {
            mainAxisSize = null;
        } else {
            ChildPlaceable first = (ChildPlaceable) placeables.get(0);
            mainAxisSize = isVertical ? first.height : first.width;
            int last = placeables.size() - 1;
            if (1 <= last) {
                int current = 1;
                while (true) {
                    ChildPlaceable child = (ChildPlaceable) placeables.get(current);
                    Integer candidate = this.isVertical ? child.height : child.width;
                    if (candidate.compareTo(mainAxisSize) > 0) {
                        mainAxisSize = candidate;
                    }
                    if (current == last) {
                        break;
                    }
                    current++;
                }
            }
        }
        // Example: vertical children of heights 40 and 56 with spacing 8 give 56 + 8 = 64; an
        // empty list with spacing -4 gives -4, which is clamped to 0.
        int withSpacing = (mainAxisSize != null ? mainAxisSize.intValue() : 0) + spacing;
        mainAxisSizeWithSpacing = withSpacing < 0 ? 0 : withSpacing;
        // The largest cross-axis size is computed here but not kept.
        List children = this.placeables;
        if (!children.isEmpty()) {
            ChildPlaceable first = (ChildPlaceable) children.get(0);
            Integer crossAxisSize = this.isVertical ? first.width : first.height;
            int last = children.size() - 1;
            if (1 <= last) {
                while (true) {
                    ChildPlaceable child = (ChildPlaceable) children.get(next);
                    Integer candidate = this.isVertical ? child.width : child.height;
                    if (candidate.compareTo(crossAxisSize) > 0) {
                        crossAxisSize = candidate;
                    }
                    if (next == last) {
                        break;
                    }
                    next++;
                }
            }
        }
        // -1 marks an item that has not been placed yet; placeAt sets the real lane.
        laneIndex = -1;
        this.position = 0L;
    }

    public final int getPosition() {
        // Vertical items are read from the low 32 bits and horizontal ones from the high 32. The
        // mask and int cast keep negative offsets signed: a low half of 0xFFFFFFF6 reads back as
        // -10.
        long packed = this.position;
        return (int) (!this.isVertical ? packed >> 32 : packed & 0xffffffffL);
    }

    public final void placeAt(int mainAxisOffset, int crossAxisOffset, int laneIndex) {
        this.laneIndex = laneIndex;
        // The main-axis offset is passed second when vertical and first when horizontal;
        // getPosition reads the low half for vertical items and the high half otherwise.
        this.position = this.isVertical ? Widgets.packInts(crossAxisOffset, mainAxisOffset) : Widgets.packInts(mainAxisOffset, crossAxisOffset);
    }
}
