@file:JvmName("HiltViewModelExtensions")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Returns a [CreationExtras] instance with a callback added to the passed in [CreationExtras].
 */
fun <VMF> CreationExtras.addCreationCallback(callback: (VMF) -> ViewModel): MutableCreationExtras {
  // Copies the receiver into a new mutable instance, so the original extras are left unchanged.
  val extras = MutableCreationExtras(this)
  // The cast to VMF is unchecked, so a factory of another type fails only once the callback uses
  // it.
  extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] = { factory -> callback(factory as VMF) }
  return extras
}
