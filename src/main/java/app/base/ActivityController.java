/*
 * Holds an activity together with a coroutine scope that runs on the IO dispatcher, the main
 * dispatcher and a billing parameters factory. All of them are created once in the constructor and
 * kept in private final fields.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.billing3.BillingParamsFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ActivityController {
    private final String tag = ActivityController.class.getSimpleName();
    private final AppCompatActivity activity;
    private final CoroutineScope scope;
    private final MainCoroutineDispatcher dispatchers;
    private final BillingParamsFactory helper;

    public ActivityController(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        // Each controller builds its own scope, so work started in it is not tied to any other
        // controller's scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        dispatchers = Dispatchers.getMain();
        helper = new BillingParamsFactory();
    }

}
