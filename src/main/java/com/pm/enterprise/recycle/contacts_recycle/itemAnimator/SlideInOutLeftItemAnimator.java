/*
 * Added rows are queued by animateAdd and started together in runPendingAnimations. Removed rows
 * start sliding at once inside animateRemove. mPendingAdds holds adds not yet started and mRunning
 * holds holders with a live slide. isRunning and dispatchFinishedWhenDone report the finished
 * state only when both lists and the parent's animations are empty. Every finished or cancelled
 * slide resets translation and alpha, so a recycled view starts at rest.
 */
package com.pm.enterprise.recycle.contacts_recycle.itemAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows that are added slide in from the left edge, rows that are removed slide out to the left;
 * moves and changes animate as in DefaultItemAnimator.
 */
public class SlideInOutLeftItemAnimator extends DefaultItemAnimator {

    private final RecyclerView mRecyclerView;
    private final List<RecyclerView.ViewHolder> mPendingAdds = new ArrayList<RecyclerView.ViewHolder>();
    private final List<RecyclerView.ViewHolder> mRunning = new ArrayList<RecyclerView.ViewHolder>();

    public SlideInOutLeftItemAnimator(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    /**
     * Slides one full width to the left: with a 1080 px layout width, the offset is -1080. If the
     * layout manager is missing or has no width yet, the RecyclerView's width is used. If that is
     * 0 too, the row only fades.
     */
    private float offset() {
        int width = mRecyclerView.getLayoutManager() != null ? mRecyclerView.getLayoutManager().getWidth() : 0;
        return -(width > 0 ? width : mRecyclerView.getWidth());
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Stops any animation still running on this view, so two animators never fight over its
        // translation.
        endAnimation(holder);
        final View view = holder.itemView;
        mRunning.add(holder);
        dispatchRemoveStarting(holder);
        ViewPropertyAnimator animation = view.animate();
        // The listener sets itself to null before anything else, so the view's shared
        // ViewPropertyAnimator doesn't call this callback again on a later animation.
        animation.translationX(offset()).alpha(0f).setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animation.setListener(null);
                        // The view goes back to rest before dispatchRemoveFinished, because
                        // RecyclerView may recycle it right after that call.
                        view.setTranslationX(0f);
                        view.setAlpha(1f);
                        mRunning.remove(holder);
                        dispatchRemoveFinished(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
        // false means nothing is queued for runPendingAnimations: the slide is already running.
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Puts the row off screen and transparent before its first frame, so it doesn't flash in
        // place before sliding.
        holder.itemView.setTranslationX(offset());
        holder.itemView.setAlpha(0f);
        mPendingAdds.add(holder);
        // true asks RecyclerView to call runPendingAnimations, where the queued slide starts.
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // The parent runs the queued moves and changes first.
        super.runPendingAnimations();
        // The loop runs over a copy taken before clearing, so later changes to mPendingAdds don't
        // affect it.
        List<RecyclerView.ViewHolder> adds = new ArrayList<RecyclerView.ViewHolder>(mPendingAdds);
        mPendingAdds.clear();
        for (final RecyclerView.ViewHolder holder : adds) {
            final View view = holder.itemView;
            mRunning.add(holder);
            dispatchAddStarting(holder);
            final ViewPropertyAnimator animation = view.animate();
            animation.translationX(0f).alpha(1f).setDuration(getAddDuration())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                            view.setTranslationX(0f);
                            view.setAlpha(1f);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            animation.setListener(null);
                            mRunning.remove(holder);
                            dispatchAddFinished(holder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // Cancelling runs the end listener now, which removes the holder from mRunning and reports
        // it finished.
        item.itemView.animate().cancel();
        // An add that was queued but never started is put at rest and reported finished. Without
        // this, RecyclerView would wait for it.
        if (mPendingAdds.remove(item)) {
            item.itemView.setTranslationX(0f);
            item.itemView.setAlpha(1f);
            dispatchAddFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (int i = mPendingAdds.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = mPendingAdds.remove(i);
            holder.itemView.setTranslationX(0f);
            holder.itemView.setAlpha(1f);
            dispatchAddFinished(holder);
        }
        // The loop runs over a copy, because each cancel's end callback removes the holder from
        // mRunning while it is being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<RecyclerView.ViewHolder>(mRunning)) {
            holder.itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        // Both this class's lists and the parent's animations count; ignoring either would report
        // the end early.
        return !mPendingAdds.isEmpty() || !mRunning.isEmpty() || super.isRunning();
    }

    /**
     * Called after each slide ends. It reports the end of all animations once, after the last one
     * finishes.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
