/*
 * Hosts a single Flutter fragment inside a data-bound layout and receives injected preferences and
 * API parameters. createFlutterFragment builds the fragment with a new engine and texture
 * rendering and stores it. provideFlutterEngine then asks that stored fragment for the engine, so
 * the fragment must be created first. The layout's root view replaces the Flutter fragment
 * container through findViewById. Activity results are forwarded to every
 * SingleContainerFlutterFragment, and on pause a VIEW intent loses its data.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.databinding.ActivityHomeBinding
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import javax.inject.Inject

class HomeActivity : FlutterFragmentActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var accountPreferencesDataManager: AccountPreferencesDataManager

    @Inject
    lateinit var commonPreferencesDataManager: CommonPreferencesDataManager

    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var commonPreferences: CommonPreferences

    @Inject
    lateinit var regionPreferences: RegionPreferences

    @Inject
    lateinit var apiParameter: ApiParameter

    private lateinit var flutterFragment: SingleContainerFlutterFragment

    private lateinit var binding: ActivityHomeBinding

    override fun createFlutterFragment(): FlutterFragment {
        // shouldAttachEngineToActivity(true) connects the engine, and so its plugins, to this
        // activity.
        val flutterFragment = FlutterFragment.NewEngineFragmentBuilder(
            SingleContainerFlutterFragment::class.java
        )
            .renderMode(RenderMode.texture)
            .shouldAttachEngineToActivity(true)
            .build<SingleContainerFlutterFragment>()
        flutterFragment.arguments?.let { it.putAll(it) }
        // Kept so provideFlutterEngine can reach it; the lateinit field throws if it is read
        // before this runs.
        this.flutterFragment = flutterFragment
        return flutterFragment
    }

    /**
     * A request for the container id returns the binding's root layout. For that lookup, binding
     * must already be set, or the lateinit access throws. The unchecked cast relies on the caller
     * asking for a compatible view type.
     */
    override fun <T : View> findViewById(id: Int): T? {
        if (id == FRAGMENT_CONTAINER_ID) {
            return binding.rootLayout as T
        }
        return super.findViewById(id)
    }

    /**
     * Delegates to the stored fragment, which requires createFlutterFragment to have run already.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? =
        flutterFragment.provideFlutterEngine(context)

    override fun androidInjector() = androidInjector

    /*
    FlagmentとFlutterFragmentとの間でGooglePayDialogのService結果の連携を行うためActivityで、
    各種Callbackを受信する
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call runs first, then every attached SingleContainerFlutterFragment receives
        // the same request code, result code and data.
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment is SingleContainerFlutterFragment) {
                // GooglePayDialogのService結果を受け取るため、このActivityでキャッチした結果を対象のFlagmentに渡す
                fragment.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if setContentView returns no binding.
        binding = DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)!!
    }

    /**
     * Clears the data of a VIEW intent when the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        // A VIEW intent with data gets null data and is set back, so later getIntent reads no
        // longer see the URI. Any other intent is left unchanged.
        intent?.let {
            if (it.action == Intent.ACTION_VIEW && it.data != null) it
            else null
        }?.let { intent ->
            intent.data = null
            setIntent(intent)
        }
    }
}
