package com.zy.gamlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * A page with a view binding of layout getLayoutId() (bound through the binding class's static
 * bind(View)) and a presenter made by bindPresenter(). A page that opens the EventBus is on it
 * from the end of its view's creation until the view goes.
 */
public abstract class BaseFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements MvpView {

    protected VB dataBinding;
    protected P presenter;

    public abstract int getLayoutId();

    public boolean openEventBus() {
        return false;
    }

    public void bindPresenter() {
    }

    public boolean isPresenterEmpty() {
        return presenter == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per instance, not once per view, so the presenter survives the view being
        // re-created.
        bindPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the view itself, so it is not added to container here.
        View root = inflater.inflate(getLayoutId(), container, false);
        dataBinding = bind(root);
        return root;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after every view creation. The isRegistered check keeps a second register from
        // failing for a subscriber that is already registered.
        if (openEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the register above, so the page gets no events while it has no view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        try {
            Class<?> type = getClass();
            // The null check ends the walk past Object when no ancestor writes BaseFragment's type
            // arguments.
            while (type != null && !(type.getGenericSuperclass() instanceof ParameterizedType
                    && ((ParameterizedType) type.getGenericSuperclass()).getRawType() == BaseFragment.class)) {
                type = type.getSuperclass();
            }
            if (type == null) {
                // A page that names no binding class (a raw BaseFragment) finds its views itself.
                return null;
            }
            // VB must be a concrete class; a type variable here throws ClassCastException.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + getClass().getName(), e);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void hideLoading() {
    }
}
