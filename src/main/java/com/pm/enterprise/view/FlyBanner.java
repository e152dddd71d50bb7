/*
 * Shows a list of pictures, each a drawable resource id or a url loaded through the shared image
 * loader, in a ViewPager whose adapter reports a huge page count so paging wraps around. setData
 * is the single entry point. It stops autoplay, copies the list, rebuilds one dot per picture,
 * installs a new adapter, jumps to a page that maps to picture 0 and restarts autoplay. Page
 * positions become list indexes by taking them modulo the list size, both for the dots and for the
 * click callback. Autoplay is a delayed Runnable that reposts itself: touches, detaching and new
 * data cancel it, while lifting the finger or attaching restarts it.
 */
package com.pm.enterprise.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture banner at the top of the home tabs and the product screen: pictures from urls or
 * drawables in a pager with a dot for each, turning by itself every few seconds while it has more
 * than one picture and no finger on it. A tap reports the picture's position in the given list.
 */
public class FlyBanner extends FrameLayout {

    /**
     * Delay in milliseconds between automatic page turns, and before the first turn once play
     * starts.
     */
    private static final long PLAY_INTERVAL = 4000;

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    /**
     * Holds Integer resource ids and url strings side by side; instantiateItem tells them apart by
     * type. Only setData empties and refills it.
     */
    private final List<Object> mImages = new ArrayList<Object>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * mPlayTask checks this, so a task already queued stops rescheduling itself once stopPlay has
     * run.
     */
    private boolean mPlaying;

    /**
     * Advances one page and reposts itself every PLAY_INTERVAL until mPlaying is cleared or one
     * picture or fewer remain. Since the start page sits near Integer.MAX_VALUE / 2, adding one
     * stays far from the last page.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mPlaying && mImages.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        // The pager fills the banner, and the dot row is added after it so the dots draw on top
        // along the bottom edge.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPointContainer.setGravity(Gravity.CENTER);
        int pad = dp(6);
        mPointContainer.setPadding(pad, pad, pad, pad);
        addView(mPointContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Keeps the dots in step with both swipes and autoplay by mapping the virtual page back to
        // a list index.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(toRealPosition(position));
            }
        });
    }

    /** Shows the pictures at these urls. */
    public void setImagesUrl(List<String> urls) {
        setData(urls);
    }

    /** Shows these drawable resources. */
    public void setImages(List<Integer> resIds) {
        setData(resIds);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A null list is treated as empty. With zero or one picture no dots are made, and the adapter
     * count equals the list size, so the pager neither loops nor autoplays.
     */
    private void setData(List<?> images) {
        stopPlay();
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        mPointContainer.removeAllViews();
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                mPointContainer.addView(point, lp);
            }
        }
        // Setting a new adapter instance, rather than notifying the old one, makes the pager drop
        // every page built for the previous list.
        mViewPager.setAdapter(new BannerAdapter());
        // Starting in the middle of a long run lets the pictures turn both ways without an end.
        int start = mImages.size() > 1 ? (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % mImages.size() : 0;
        // Start is the largest multiple of the list size not above Integer.MAX_VALUE / 2, so it
        // maps to picture 0. With 4 pictures, 1073741823 % 4 = 3 gives start 1073741820, which is
        // 0 modulo 4.
        mViewPager.setCurrentItem(start, false);
        // Marks the first dot to match the start page; with no dots the loop in selectPoint does
        // nothing.
        selectPoint(0);
        startPlay();
    }

    /**
     * The empty check avoids a division by zero. For example, position 1073741825 with 4 pictures
     * gives index 1.
     */
    private int toRealPosition(int position) {
        return mImages.isEmpty() ? 0 : position % mImages.size();
    }

    /**
     * Repaints every dot with a new oval, the one at current in full white and the rest
     * half-transparent white; an index past the dot count matches none.
     */
    private void selectPoint(int current) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            mPointContainer.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Removing any queued task first means repeated calls, on attach and on each finger lift,
     * never stack several timers.
     */
    private void startPlay() {
        removeCallbacks(mPlayTask);
        if (mImages.size() > 1) {
            mPlaying = true;
            postDelayed(mPlayTask, PLAY_INTERVAL);
        }
    }

    private void stopPlay() {
        mPlaying = false;
        removeCallbacks(mPlayTask);
    }

    /**
     * Pauses autoplay while a finger is down anywhere on the banner, including the dots, and
     * restarts the countdown from a full interval when the finger lifts or the gesture is
     * cancelled. Doing this at dispatch sees the events before the pager or an image consumes
     * them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the queued task would keep turning pages of a banner that is no longer on
        // screen.
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounding to nearest; 6 dp at density 2.0 gives 12 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds a new page view for each position and caches none, so destroyItem only has to remove
     * the view.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages let the pager scroll on almost without end; with 0 or 1
            // picture the count is the real size and nothing loops.
            return mImages.size() > 1 ? Integer.MAX_VALUE : mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object for each page is the ImageView that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Final so the click listener reports the list index rather than the virtual page.
            final int realPosition = toRealPosition(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object image = mImages.get(realPosition);
            if (image instanceof Integer) {
                imageView.setImageResource((Integer) image);
            } else {
                // A url picture shows the default image at once and keeps it on a load error; a
                // null or empty entry is never requested.
                imageView.setImageResource(R.drawable.default_image);
                String url = image == null ? null : image.toString();
                if (url != null && url.length() > 0) {
                    HttpLoader.getImageLoader().get(url, ImageLoader.getImageListener(imageView,
                            R.drawable.default_image, R.drawable.default_image));
                }
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives the list index of the tapped picture, from 0 to the list size minus 1.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
