/*
 * Every remove, add, move and change finishes at once with no animation, unlike the androidx
 * DefaultItemAnimator, which fades and slides items.
 */
package androidx.recyclerview.widget;

// Stand-in for the app's own item animator, in place of the library's (left out of the build):
// it has the setDelayAnimations that the screen calls, and it runs no animations.
public class DefaultItemAnimator extends SimpleItemAnimator {

    // There are no animations, so none waits for another.
    public void setDelayAnimations(boolean value) {
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
