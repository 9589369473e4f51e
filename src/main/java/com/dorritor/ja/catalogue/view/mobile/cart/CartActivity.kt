/*
 * Hosts the cart screens inside one fragment-navigation controller whose only root is a cart root
 * fragment. The activity hands that controller out through FragNavControllerProvider, so fragments
 * inside it can push and pop screens, and it exposes a Dagger injector for them. onCreate must set
 * the layout before building the controller, because the controller is given the container view id
 * from the binding.
 */
package com.dorritor.ja.catalogue.view.mobile.cart

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import dm.CartRootFragment
import ki.FragNavControllerProvider
import yh.FragNavController
import ji.CartBinding

class CartActivity : AppCompatActivity(), HasAndroidInjector, FragNavControllerProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var cartFragNavController: FragNavController

    lateinit var binding: CartBinding

    override fun getFragNavController() = cartFragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cart)

        // The controller needs the binding's container id, so it can only be built after
        // setContentView has assigned binding.
        cartFragNavController = FragNavController(
            supportFragmentManager,
            binding.container.id
        )
        cartFragNavController.setRootFragment(
            listOf(CartRootFragment.newInstance())
        )
        // Called last, after the root list is given, with the bundle that is null on a first
        // launch.
        cartFragNavController.restoreState(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow is routed to the same back handling as the system back button
            // and reports the item as consumed.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
