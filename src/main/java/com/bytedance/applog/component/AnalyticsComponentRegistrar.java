/*
 * Registers one component with the component framework: the Analytics service. It declares
 * Context, AppInfo and InitOptions as required dependencies and is marked with enablePrivacy. A
 * factory builds it by creating a new AnalyticsImpl. The factory ignores its container argument,
 * so the declared dependencies are not read here.
 */
package com.bytedance.applog.component;

import android.content.Context;

import com.bytedance.bdtracker.AnalyticsImpl;
import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;
import com.volcengine.onekit.component.ComponentRegistrar;
import com.volcengine.onekit.component.Dependency;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.Analytics;
import com.volcengine.onekit.service.AppInfo;

import java.util.Arrays;
import java.util.List;

public class AnalyticsComponentRegistrar implements ComponentRegistrar {
    @Override
    public List<Component> feyxefāfeyxefःā() {
        // Arrays.asList returns a fixed-size list, and this list holds one element, so this
        // registrar contributes exactly one component.
        return Arrays.asList(
                Component.builder(
                                Analytics.class
                        )
                        .addDependency(
                                Dependency.required(
                                        Context.class
                                )
                        )
                        .addDependency(
                                Dependency.required(
                                        AppInfo.class
                                )
                        )
                        .addDependency(
                                Dependency.required(
                                        InitOptions.class
                                )
                        )
                        .enablePrivacy()
                        .factory(new ComponentFactory<Analytics>() {
                            @Override
                            public Analytics feyxefāfeyxefःā(
                                    ComponentContainer container
                            ) {
                                // Each factory call yields a fresh AnalyticsImpl built with no
                                // arguments, so nothing taken from the dependencies is handed to
                                // it.
                                return new AnalyticsImpl();
                            }
                        })
                        .build()
        );
    }
}
