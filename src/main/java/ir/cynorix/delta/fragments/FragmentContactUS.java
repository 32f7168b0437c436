/*
 * Builds the contact screen entirely in code. A ContactInfoBuilder chain sets right-to-left layout
 * and a header image, then adds an address group and a group of contact channels (website,
 * Telegram handle and phone number), and create() returns the finished view.
 */
package ir.cynorix.delta.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.ContactAddress;
import ir.cynorix.delta.helper.ContactInfoBuilder;

public class FragmentContactUS extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is a process-wide static switch that lets vector drawables referenced from
        // resources inflate on older platforms, and it is set before the builder loads its
        // drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        rootView = new ContactInfoBuilder(getContext())
                .setRtl(true)
                .setImage(R.drawable.icon)
                .addGroup("آدرس:")
                .addItem(new ContactAddress("شهر نمونه - خیابان نمونه ، ساختمان نمونه\n ، پلاک 1", ir.cynorix.delta.R.drawable.ic_location_on))
                .addGroup("راه های ارتباطی با نمونه:")
                .addWebsite("http://company.example/", "وب سایت نمونه")
                .addTelegram("ExampleSupport", "پشتیبانی نمونه در تلگرام")
                .addPhone("09000000000", "پشتیبانی تلفنی نمونه")
                .create();
        return rootView;
    }



}
