/*
 * Restricts provider lookup to the types a module declares as dependencies. The constructor sorts
 * the module's dependencies into scoped and unscoped type sets, adds MultiBindingSet to the scoped
 * set when the module has any multibindings, and makes both sets unmodifiable. get checks a
 * requested class against both sets before delegating to the provider source.
 */
package com.baidu.mobads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands out providers only for the classes declared as dependencies of a module.
 */
public final class DependencyInjector extends ComponentContainerBase {

    public final Set<Class<?>> allowedClasses;
    public final Set<Class<?>> allowedScopedClasses;
    public final ProviderSource providers;

    public DependencyInjector(ComponentModule<?> module, ProviderSource providers) {
        Set<Class<?>> allowedScopes = new HashSet<>();
        Set<Class<?>> allowedNonScopes = new HashSet<>();
        for (Dependency binding : module.getDependencies()) {
            if (binding.isScoped()) {
                allowedScopes.add(binding.getType());
            } else {
                allowedNonScopes.add(binding.getType());
            }
        }
        if (!module.getMultiBindings().isEmpty()) {
            allowedScopes.add(MultiBindingSet.class);
        }
        allowedScopedClasses = Collections.unmodifiableSet(allowedScopes);
        allowedClasses = Collections.unmodifiableSet(allowedNonScopes);
        module.getMultiBindings();

        this.providers = providers;
    }

    @Override
    public final <T> InstanceProvider<T> get(Class<T> classToResolve) {
        // A class found in neither set is rejected with IllegalArgumentException before the
        // provider source is consulted; membership in either set is enough.
        if (!allowedClasses.contains(classToResolve) && !allowedScopedClasses.contains(classToResolve)) {
            throw new IllegalArgumentException(
                    String.format("Requesting Provider<%s> is not allowed.", classToResolve));
        }
        return providers.getProvider(classToResolve);
    }

}
