/*
 * Animates RecyclerView item updates in timed stages: removed items fade out, moved items slide
 * from their old spot to their new layout position, and added items fade in. Content changes are
 * not animated. The animate* callbacks only queue holders and pre-position the views.
 * runPendingAnimations starts removals at once, moves after the remove duration, and additions
 * after the remove plus move durations. Each holder goes from a pending list to a waiting batch to
 * a running list. Every finishing path takes it out and calls dispatchIfIdle, which reports the
 * set done once isRunning finds nothing left.
 */
package bbc.mobile.news.v3.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

public class MyNewsItemAnimator extends SimpleItemAnimator{

    /**
     * One queued move, with the holder and its start and end layout positions. equals treats a
     * ViewHolder argument as a match when holder.equals accepts it. removeMove searches by holder
     * identity instead.
     */
    private static class MoveInfo {
        public RecyclerView.ViewHolder holder;
        public int fromX, fromY, toX, toY;

        private MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof RecyclerView.ViewHolder) {
                return holder.equals(o);
            }else {
                return super.equals(o);
            }
        }
    }

    /**
     * Filled by the animate* callbacks and emptied by runPendingAnimations. Removals start there
     * at once, while moves and additions are handed on to the waiting batches below.
     */
    private ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private ArrayList<MoveInfo> pendingMoves = new ArrayList<>();

    /**
     * Batches copied out of the pending lists and held until their delayed runnable runs.
     * isRunning counts them as busy, so idle is not reported during the delay.
     */
    private ArrayList<RecyclerView.ViewHolder> additionsToRun = new ArrayList<>();
    private ArrayList<MoveInfo> movesToRun = new ArrayList<>();

    /**
     * Holders whose view animation has started. The animation's onAnimationEnd or endAnimation
     * removes each one, and dispatchIfIdle then checks whether every list is empty.
     */
    private ArrayList<RecyclerView.ViewHolder> runningAdditions = new ArrayList<>();
    private ArrayList<RecyclerView.ViewHolder> runningMoves = new ArrayList<>();
    private ArrayList<RecyclerView.ViewHolder> runningRemovals = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
         // The view is left untouched here; the fade to transparent starts in runRemoveAnimation.
         // Returning true asks RecyclerView to call runPendingAnimations.
         pendingRemovals.add(holder);
         return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Hides the view at once so it doesn't show at full opacity while its fade-in waits behind
        // removals and moves.
        ViewCompat.setAlpha(holder.itemView,0.f);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // The view is shifted back by the delta so it still appears at its old spot. For example,
        // moving from (0,100) to (0,300) gives deltaY 200 and translationY -200. runMoveAnimation
        // then animates the translation back to 0.
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        // A move with no distance is reported finished now. Returning false means no run is needed
        // for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, -deltaX);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, -deltaY);
        }
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Changes are not animated: both holders are reported finished at once, and returning
        // false means runPendingAnimations is not needed for them.
        dispatchChangeFinished(oldHolder, true);
        // newHolder may be null or the same holder as oldHolder, and it is only dispatched when it
        // is a distinct holder.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // These flags are taken before the lists are cleared, because they decide the delays
        // further down.
        boolean removalsPending = !pendingRemovals.isEmpty();
        boolean movesPending = !pendingMoves.isEmpty();
        boolean additionsPending = !pendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !additionsPending) {
            return;
        }

        // Removals start immediately, with no delay.
        for (RecyclerView.ViewHolder holder :
                pendingRemovals) {
            runRemoveAnimation(holder);
        }
        pendingRemovals.clear();

        if (movesPending) {
            // The batch is moved to movesToRun so that moves queued during the delay go to
            // pendingMoves and don't join this run.
            movesToRun.addAll(pendingMoves);
            pendingMoves.clear();
            Runnable mover = new Runnable() {
                @Override
                public void run() {
                    for (MoveInfo moveInfo : movesToRun) {
                        runMoveAnimation(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
                    }
                    movesToRun.clear();
                }
            };

            // With removals running, the moves are posted on the first moved view to start after
            // one remove duration, so they begin once the fades end.
            if (removalsPending) {
                View view = movesToRun.get(0).holder.itemView;
                ViewCompat.postOnAnimationDelayed(view, mover, getRemoveDuration());
            }else {
                mover.run();
            }
        }

        if (additionsPending) {
            additionsToRun.addAll(pendingAdditions);
            pendingAdditions.clear();
            Runnable addTask = new Runnable() {
                @Override
                public void run() {
                    for (RecyclerView.ViewHolder holder : additionsToRun) {
                        runAddAnimation(holder);
                    }
                    additionsToRun.clear();
                }
            };

            if (!removalsPending && !movesPending) {
                addTask.run();
            }else {
                // Additions wait for whichever earlier stages ran. If the remove duration is 120
                // ms and the move duration is 250 ms, both stages running give a delay of 370 ms,
                // and moves alone give 250 ms.
                long removeDuration = removalsPending ? getRemoveDuration() : 0L;
                long moveDuration = movesPending ? getMoveDuration() : 0L;
                long totalDelay =  removeDuration + moveDuration;
                View view = additionsToRun.get(0).itemView;
                ViewCompat.postOnAnimationDelayed(view, addTask, totalDelay);
            }
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        final View view = item.itemView;
        // Stops the view's animation, then puts the view in its final state and reports it
        // finished for whichever list holds it, including the batches waiting in a delayed runnable.
        ViewCompat.animate(view).cancel();

        // Loops because a holder can be queued more than once. Each pass drops one entry, clears
        // the offset set by animateMove and reports one finished move. The waiting batch is
        // searched too, so the delayed runnable won't start it later.
        while (removeMove(pendingMoves, item) || removeMove(movesToRun, item)) {
            ViewCompat.setTranslationY(view, 0f);
            ViewCompat.setTranslationX(view, 0f);
            dispatchMoveFinished(item);
        }
        // A queued removal has not changed the view yet, so it only needs reporting.
        if (pendingRemovals.contains(item)) {
            dispatchRemoveFinished(item);
            pendingRemovals.remove(item);
        }
        // The view was set transparent in animateAdd, so it is made fully visible before
        // reporting.
        while (pendingAdditions.remove(item) || additionsToRun.remove(item)) {
            ViewCompat.setAlpha(view, 1.f);
            dispatchAddFinished(item);
        }
        // The animation was cancelled above, so the view is put at its end state here instead of
        // by the listener's onAnimationEnd.
        if (runningMoves.contains(item)) {
            ViewCompat.setTranslationY(view, 0f);
            ViewCompat.setTranslationX(view, 0f);
            dispatchMoveFinished(item);
            runningMoves.remove(item);
        }
        if (runningRemovals.contains(item)) {
            ViewCompat.setAlpha(view, 1f);
            dispatchRemoveFinished(item);
            runningRemovals.remove(item);
        }
        if (runningAdditions.contains(item)) {
            ViewCompat.setAlpha(view, 1f);
            dispatchAddFinished(item);
            runningAdditions.remove(item);
        }
        // Reports the whole set finished if no list still holds a holder.
        dispatchIfIdle();
    }

    @Override
    public void endAnimations() {
        // Ends every queued, waiting and running holder through endAnimation, then reports idle.
        ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>(pendingRemovals);
        // The holders are gathered into a copy first, because endAnimation removes entries from
        // these lists and iterating them directly while it does so would throw
        // ConcurrentModificationException.
        holders.addAll(pendingAdditions);
        holders.addAll(additionsToRun);
        holders.addAll(runningMoves);
        holders.addAll(runningRemovals);
        holders.addAll(runningAdditions);
        for (MoveInfo moveInfo : pendingMoves) {
            holders.add(moveInfo.holder);
        }
        for (MoveInfo moveInfo : movesToRun) {
            holders.add(moveInfo.holder);
        }
        for (RecyclerView.ViewHolder holder : holders) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // Only started and waiting work counts here. Holders still in the pending lists don't,
        // since nothing has run for them yet.
        return !(runningMoves.isEmpty() && runningRemovals.isEmpty()
                && runningAdditions.isEmpty() && movesToRun.isEmpty() && additionsToRun.isEmpty());
    }

    /**
     * Fades the view to transparent over the remove duration. Any earlier animation on the view is
     * cancelled first so it won't fight this one.
     */
    private void runRemoveAnimation(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        ViewCompat.animate(view).cancel();
        ViewCompat.animate(view).setDuration(getRemoveDuration()).alpha(0.f).setListener(new VpaRemoveListenerAdapter() {
            @Override
            public void onAnimationEnd(View view) {
                // Alpha is reset to 1 so the view is fully visible when RecyclerView reuses it for
                // another item.
                ViewCompat.setAlpha(view, 1f);
                dispatchRemoveFinished(holder);
                runningRemovals.remove(holder);
                dispatchIfIdle();
                super.onAnimationEnd(view);
            }
        }).start();
        runningRemovals.add(holder);
    }

    /**
     * Animates only the axes that changed back to zero translation, starting from the offset
     * applied in animateMove.
     */
    private void runMoveAnimation(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);

        animation.cancel();
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }

        animation.setDuration(getMoveDuration())
                .setListener(new VpaListenerAdapter() {
                    @Override
                    public void onAnimationCancel(View view) {
                        // A cancelled move would otherwise leave the view offset partway, so the
                        // translation is snapped to zero on the moved axes.
                        if (deltaX != 0) {
                            ViewCompat.setTranslationX(view, 0f);
                        }
                        if (deltaY != 0) {
                            ViewCompat.setTranslationY(view, 0f);
                        }
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        dispatchMoveFinished(holder);
                        runningMoves.remove(holder);
                        dispatchIfIdle();
                    }
                })
                .start();
        runningMoves.add(holder);
    }

    /**
     * Fades the view from the transparency set in animateAdd up to full opacity over the add
     * duration. If cancelled, it jumps straight to fully visible.
     */
    private void runAddAnimation(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        animation.cancel();
        animation.alpha(1f).setDuration(getAddDuration()).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationCancel(View view) {
                ViewCompat.setAlpha(view, 1f);
            }

            @Override
            public void onAnimationEnd(View view) {
                dispatchAddFinished(holder);
                runningAdditions.remove(holder);
                dispatchIfIdle();
            }
        }).start();
        runningAdditions.add(holder);
    }

    /**
     * Removes one queued move of the holder from the list. ArrayList.contains and remove call the
     * holder's equals, not MoveInfo's, so the list is searched by holder here. True if one was found.
     */
    private static boolean removeMove(ArrayList<MoveInfo> moves, RecyclerView.ViewHolder holder) {
        // ArrayList.contains and remove would call the holder's equals rather than MoveInfo's, so
        // the list is searched by holder here and one match is removed. For example, with moves
        // for holders A, B and A, removing A drops only the first entry and leaves B and A.
        for (int i = 0; i < moves.size(); i++) {
            if (moves.get(i).holder == holder) {
                moves.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Called after every finish, so the overall finished callback fires once the last running or
     * waiting holder is gone.
     */
    private void dispatchIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * A listener whose three callbacks do nothing, so the anonymous listeners above override only
     * the callbacks they need.
     */
    private static class VpaListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {

        }

        @Override
        public void onAnimationEnd(View view) {

        }

        @Override
        public void onAnimationCancel(View view) {

        }
    }

    /**
     * The same empty listener as VpaListenerAdapter, but as an inner class tied to the animator
     * instance. It is used for the remove animation.
     */
    private class VpaRemoveListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {

        }

        @Override
        public void onAnimationEnd(View view) {

        }

        @Override
        public void onAnimationCancel(View view) {

        }
    }

}
