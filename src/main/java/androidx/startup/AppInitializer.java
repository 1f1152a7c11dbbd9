/*
 * Runs app start-up initializers once per process and caches what they create. getInstance builds
 * one shared instance bound to the application context. discoverAndInitialize reads the metadata
 * of the InitializationProvider manifest entry, discoverComponents turns matching keys into
 * Initializer classes, and doInitialize creates each one after its dependencies. Every result goes
 * into results so later requests reuse it. getComponent reaches the same creation path under the
 * static lock for on-demand use.
 */
package androidx.startup;

import res.Initializer;

import app.res.ResourceIds;

import res.StartupException;

import trace.TraceCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
	private static volatile AppInitializer instance;
	final Context context;
	/**
	 * Initializer classes found in the provider metadata; isDiscovered answers from this set
	 * alone.
	 */
	final Set<Class<? extends Initializer<?>>> discovered;
	/**
	 * Created objects keyed by initializer class; a stored null still counts as created because
	 * doInitialize checks containsKey, not the value.
	 */
	final Map<Class<?>, Object> results;
	private static final Object lock = new Object();

	/**
	 * Creates component depth-first: each dependency missing from results is created first, then
	 * the component's own create runs. initializing holds the classes on the current path, so
	 * meeting one again means a cycle. Example: A needs B and B needs A, so the nested call for A
	 * throws IllegalStateException, which the catch in B's frame wraps in StartupException.
	 */
	private Object doInitialize(Class<?> component, Set<Class<?>> initializing) {
		boolean tracingEnabled = TraceCompat.isEnabled();

		try {
			if (tracingEnabled) {
				TraceCompat.beginSection(component.getSimpleName());
			}

			if (initializing.contains(component)) {
				String message = String.format("Cannot initialize %s. Cycle detected.", new Object[]{component.getName()});
				throw new IllegalStateException(message);
			}

			Object result;
			if (!this.results.containsKey(component)) {
				initializing.add(component);

				try {
					// Needs a no-argument constructor; a failure here, in dependencies(), in
					// create or in a nested call all surfaces as StartupException.
					Initializer<?> initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
					List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
					if (!dependencies.isEmpty()) {
						Iterator dependencyIterator = dependencies.iterator();

						while (dependencyIterator.hasNext()) {
							Class<?> dependency = (Class) dependencyIterator.next();
							if (!this.results.containsKey(dependency)) {
								this.doInitialize(dependency, initializing);
							}
						}
					}

					result = initializer.create(this.context);
					// The cycle check runs before the results lookup, so leaving the class in
					// initializing would make a later request for it report a false cycle.
					initializing.remove(component);
					this.results.put(component, result);
				} catch (Throwable throwable) {
					throw new StartupException(throwable);
				}
			} else {
				result = this.results.get(component);
			}

			return result;
		} finally {
			TraceCompat.endSection();
		}
	}

	/**
	 * Double-checked locking on the volatile field: only the first caller to pass both checks
	 * builds the instance, so contexts passed in later calls are ignored.
	 */
	public static AppInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AppInitializer(context);
				}
			}
		}

		return instance;
	}

	void discoverAndInitialize() {
		try {
			TraceCompat.beginSection("Startup");
			ComponentName provider = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
			// Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null and
			// nothing would be discovered.
			ProviderInfo providerInfo = this.context.getPackageManager().getProviderInfo(provider, 128);
			this.discoverComponents(providerInfo.metaData);
		} catch (PackageManager.NameNotFoundException exception) {
			throw new StartupException(exception);
		} finally {
			TraceCompat.endSection();
		}
	}

	void discoverComponents(Bundle metadata) {
		// Only metadata entries whose value equals this string resource count as initializers, and
		// their keys must be fully qualified class names.
		String startup = this.context.getString(ResourceIds.themeRes);
		if (metadata != null) {
			try {
				Set<Class<?>> initializing = new HashSet();
				Set<String> keys = metadata.keySet();
				Iterator iterator = keys.iterator();

				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = metadata.getString(key, null);
					if (startup.equals(value)) {
						Class<?> clazz = Class.forName(key);
						if (Initializer.class.isAssignableFrom(clazz)) {
							// A loaded class that does not implement Initializer is skipped, while
							// a missing class raises ClassNotFoundException.
							this.discovered.add((Class<? extends Initializer<?>>) clazz);
						}
					}
				}

				// One initializing set is shared by all discovered components; order follows the
				// HashSet, so only dependencies() forces a particular order.
				iterator = this.discovered.iterator();

				while (iterator.hasNext()) {
					Class<?> component = (Class) iterator.next();
					this.doInitialize(component, initializing);
				}

			} catch (ClassNotFoundException exception) {
				throw new StartupException(exception);
			}
		}
	}

	/**
	 * Uses the same lock as getInstance so concurrent on-demand requests create each component
	 * once.
	 */
	Object initializeOnce(Class<?> component) {
		synchronized (lock) {
			Object result = this.results.get(component);
			return result == null ? this.doInitialize(component, new HashSet()) : result;
		}
	}

	public Object getComponent(Class<?> componentClass) {
		return this.initializeOnce(componentClass);
	}

	public boolean isDiscovered(Class<? extends Initializer<?>> componentClass) {
		return this.discovered.contains(componentClass);
	}

	AppInitializer(Context context) {
		// Keeping the application context means an Activity passed in is not held by the
		// singleton.
		this.context = context.getApplicationContext();
		this.discovered = new HashSet();
		this.results = new HashMap();
	}
}
