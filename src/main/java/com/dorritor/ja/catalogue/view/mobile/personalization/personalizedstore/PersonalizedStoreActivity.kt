/*
 * Hosts PersonalizedStoreFragment in the layout's fragment container through an a_2 controller and
 * exposes that controller through FragNavControllerOwner. onCreate copies four intent extras into
 * the fragment's arguments, gives the controller the fragment, then stores it. Back presses check
 * onBackPressedDispatcher.h and the controller's l before falling back to the default behaviour.
 */
package com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.ActivityPersonalizedStoreBinding
import javax.inject.Inject
import screen.FragNavControllerOwner
import storefragment.PersonalizedStoreFragment
import yh.a_2

class PersonalizedStoreActivity : AppCompatActivity(), FragNavControllerOwner, HasAndroidInjector {

    companion object {
        const val defaultCode = 0
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Set only at the end of onCreate; calling fragNavController() earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personalizedStoreFragNavController: a_2

    lateinit var binding: ActivityPersonalizedStoreBinding

    override fun fragNavController(): a_2 = personalizedStoreFragNavController

    override fun onBackPressed() {
        // When h is true, default back handling runs.
        if (onBackPressedDispatcher.h) {
            super.onBackPressed()
        } else if (!fragNavController().l()) {
            val controller = fragNavController()
            controller.m.d(controller.d)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalized_store)
        val controller = a_2(supportFragmentManager, binding.fragmentContainer.id)
        // Missing extras fall back to an empty string, false or an empty list, so the fragment
        // always gets all four keys with non-null values.
        val storeId = intent.getStringExtra("store_id") ?: ""
        val isFloorMapEnabled = intent.getBooleanExtra("floor_map_enabled", false)
        val floorMapEnabledStores = intent.getStringArrayListExtra("floor_map_enabled_stores") ?: arrayListOf()
        val selectedGender = intent.getStringExtra("selected_gender") ?: ""
        val fragment: Fragment = PersonalizedStoreFragment()
        fragment.arguments = Bundle().apply {
            putString("store_id", storeId)
            putBoolean("floor_map_enabled", isFloorMapEnabled)
            putStringArrayList("floor_map_enabled_stores", floorMapEnabledStores)
            putString("selected_gender", selectedGender)
        }
        // The single-fragment list is given before a_2.k receives savedInstanceState, and the
        // field is assigned only after both.
        controller.p(listOf(fragment))
        a_2.k(controller, savedInstanceState)
        personalizedStoreFragNavController = controller
    }
}
