/*
 * An Android ViewModel with no members of its own, so all lifecycle handling comes from ViewModel.
 */
package com.dorritor.ja.catalogue.screen.cart

import androidx.lifecycle.ViewModel

class LoadingItemViewModel : ViewModel() {}
