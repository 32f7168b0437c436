/*
 * Marker class with no members, present only to carry the data binding build-info annotation.
 */
package ir.cynorix.delta;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo
{
}
