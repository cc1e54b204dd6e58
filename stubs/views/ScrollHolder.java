// Bundled list-view role: a scroller whose scroll state is reset and position settled.
package views;

public class ScrollHolder {
    public int scrollState;
    public boolean settled;

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    public void settleScroll() {
        settled = true;
    }
}
