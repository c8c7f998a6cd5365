/*
 * Base for screens that pair a view binding with a presenter. onCreate calls initPresenter first,
 * then inflates getLayoutId(). It hands the root to bind, which walks up the class chain to the
 * class that directly extends BaseActivity with type arguments. There it calls the static
 * bind(View) of the first type argument by reflection. Subclasses route taps to onClick through
 * bindClickListeners.
 */
package com.zy.gamlib.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;

/**
 * A screen with a view binding of layout getLayoutId() (bound through the binding class's static
 * bind(View)) and a presenter made by initPresenter() before onCreate goes on.
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {

    public VB binding;
    public P presenter;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter runs before the layout is inflated, so it must not touch binding.
        initPresenter();
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        binding = bind(root);
        setContentView(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        try {
            Class<?> type = getClass();
            // Stops at the class whose declared superclass is the parameterized BaseActivity, so
            // VB still resolves for deeper subclasses.
            while (!(type.getGenericSuperclass() instanceof ParameterizedType
                    && ((ParameterizedType) type.getGenericSuperclass()).getRawType() == BaseActivity.class)) {
                type = type.getSuperclass();
            }
            // Index 0 is VB. For a subclass declared as BaseActivity<FooBinding, P>, this yields
            // FooBinding.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a binding class without bind(View), becomes an
            // unchecked exception thrown out of onCreate.
            throw new IllegalStateException("cannot bind " + getClass().getName(), e);
        }
    }

    public void bindClickListeners(int[] ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // Ids not found in the content view are skipped.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    public void hideLoading() {
    }
}
