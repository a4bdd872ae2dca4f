/*
 * Base for dialogs whose content is the view binding named by the subclass's type argument.
 * onCreate reads the generic arguments of the runtime class's direct superclass. It calls a static
 * inflate-style method on the first ViewBinding class by reflection, with the dialog's
 * LayoutInflater. It sets the binding's root as content and passes the binding to
 * onBindingCreated. showAtBottom and showAtCenter only restyle the window: full width, no padding,
 * fullscreen, plus a gravity and an animation. They do not show the dialog. A reflection failure
 * is printed and leaves the dialog without content, and onBindingCreated is not called.
 */
package com.welrirel.sgl.widegt.dialogs;

import app.annotations.meta.NonNull2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrirel.sgl.StringResolver;
import com.welrirel.sgl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    private int gravity = Gravity.CENTER;  // 默认居中
    /**
     * Overwritten by showAtBottom and showAtCenter before it is applied as the window animation.
     */
    private int animStyle = R.style.view_scale_anim; // 默认动画

    public BaseBindingDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public final void showAtBottom() {
        Window window = getWindow();
        if (window != null) {
            // Slide animation and bottom gravity make the dialog enter from the screen's lower
            // edge.
            animStyle = R.style.view_slide_anim;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // The navigation-hiding flags keep the navigation bar out of view while this window is
            // up; IMMERSIVE keeps it hidden after user interaction until the user swipes from the
            // edge.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(animStyle);
        }
    }

    public final void showAtCenter() {
        Window window = getWindow();
        if (window != null) {
            // Reset so a dialog shown at the bottom earlier gets the scale animation again when
            // centred.
            animStyle = R.style.view_scale_anim;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(animStyle);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the view binding of the generic type argument by reflection
        Type superClass = getClass().getGenericSuperclass();
        // Only the immediate superclass is inspected. A subclass extending another subclass
        // without type arguments makes this check fail, and no content is set.
        if (superClass instanceof ParameterizedType) {
            try {
                Type[] actualTypeArguments = ((ParameterizedType) superClass).getActualTypeArguments();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    if (ViewBinding.class.isAssignableFrom((Class<?>) actualTypeArguments[i])) {
                        Class<?> bindClass = (Class<?>) actualTypeArguments[i];
                        // getDeclaredMethod finds only a method declared on the binding class
                        // itself that takes exactly one LayoutInflater.
                        Method inflate = bindClass.getDeclaredMethod(StringResolver.resolve("", ""), LayoutInflater.class);
                        // The Class object is passed as the receiver, which reflection ignores for
                        // a static method, so the looked-up method must be static.
                        T binging = (T) inflate.invoke(actualTypeArguments[i], getLayoutInflater());
                        // WRAP_CONTENT lets the dialog window size itself to the binding's root.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        setContentView(binging.getRoot(), params);
                        onBindingCreated(binging);
                        // Only the first ViewBinding type argument is used.
                        break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // The error is only printed; the dialog then shows without content.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once from onCreate, after the root has been set as content, and only when inflation
     * succeeded.
     */
    public abstract void onBindingCreated(@NonNull2 T mBinding);
}
