/*
 * Reports pager measurements from a LazyPagerState: the page count, the range of placed pages and
 * how many pages fit in the viewport. The placed range is the visible range widened by lookahead
 * at both ends and clamped to valid page indices.
 */
package unnamed;

public final class PagerMeasures implements PagerMeasurement {
    public final LazyPagerState state;

    public final int lookahead;

    public PagerMeasures(LazyPagerState state, int lookahead) {
        this.state = state;
        this.lookahead = lookahead;
    }

    @Override
    public final int itemCount() {
        return this.state.getPageCount();
    }

    @Override
    public final int lastPlacedIndex() {
        LazyPagerState lazyPagerState = this.state;
        // The last visible page plus lookahead, capped at the last page. With 10 pages, last
        // visible 8 and lookahead 2, the result is 9.
        return Math.min(lazyPagerState.getPageCount() - 1, ((PageInfo) ListUtils.last(lazyPagerState.layoutInfo().visiblePages)).index + this.lookahead);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visiblePages.isEmpty();
    }

    @Override
    public final int itemsPerViewport() {
        PagerState pagerState = this.state;
        if (pagerState.layoutInfo().visiblePages.size() == 0) {
            return 0;
        }
        // Number of whole pages fitting in the visible span, at least one.
        int span = PagerUtils.visibleSpan(pagerState.layoutInfo());
        // The stride is page size plus spacing. A span of 1000 with size 300 and spacing 20 fits 3
        // pages.
        int pageStride = pagerState.layoutInfo().pageSize + pagerState.layoutInfo().pageSpacing;
        if (pageStride != 0) {
            int pageCount = span / pageStride;
            if (pageCount >= 1) {
                return pageCount;
            }
        }
        return 1;
    }

    @Override
    public final int firstPlacedIndex() {
        // Never below 0. For example, first visible page 3 with a lookahead of 2 gives 1.
        return Math.max(0, this.state.firstVisiblePage - this.lookahead);
    }
}
