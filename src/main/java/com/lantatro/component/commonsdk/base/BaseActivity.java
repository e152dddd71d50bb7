package com.lantatro.component.commonsdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.mvp.IPresenter;
import com.lantatro.component.commonsdk.mvp.IView;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the module's screens. onCreate asks the subclass for its component (which injects
 * mPresenter and mImageLoader), sets the layout that initView names and binds its views, then
 * calls initData. Messages posted on the EventBus reach onEventRefresh while the screen lives.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    protected Activity mContext;

    /**
     * The parameters of the screen's requests; its keys stay for every later request.
     */
    protected Map<String, Object> dataMap = new HashMap<>();

    @Inject
    @Nullable
    protected P mPresenter;

    @Inject
    protected ImageLoader mImageLoader;

    /**
     * Whether the screen shows the user's watermark; the screens add it once (isHasWater).
     */
    protected boolean isAddWater = true;
    protected boolean isHasWater;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Subscriber
    public void onEventMessage(Message message) {
        onEventRefresh(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Closes the screen.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Builds the screen's component over the AppComponent and injects this screen.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * The layout of the screen; 0 when the subclass sets its content itself.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * A message that was posted on the EventBus (its what tells what to refresh).
     */
    protected abstract void onEventRefresh(Message message);
}
