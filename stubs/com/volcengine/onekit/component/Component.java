// Stand-in for the OneKit component SDK (com.volcengine.onekit, closed, not served by Maven Central):
// only the members the code calls, under the names it calls them by.
package com.volcengine.onekit.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One service a registrar offers: its interface, what it needs from the container and the factory
 * that makes it.
 */
public final class Component {
    public final Class<?> type;
    public final List<Dependency> dependencies;
    public final boolean privacy;
    public final ComponentFactory<?> factory;

    private Component(Class<?> type, List<Dependency> dependencies, boolean privacy, ComponentFactory<?> factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.privacy = privacy;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final List<Dependency> dependencies = new ArrayList<>();
        private boolean privacy;
        private ComponentFactory<T> factory;

        private Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> addDependency(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> enablePrivacy() {
            privacy = true;
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component build() {
            if (factory == null) {
                throw new IllegalStateException("no factory for " + type.getName());
            }
            return new Component(type, dependencies, privacy, factory);
        }
    }
}
