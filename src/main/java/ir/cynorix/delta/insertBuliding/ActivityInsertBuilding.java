/*
 * Binds the form's views with ButterKnife, titles the toolbar with the saved property type name,
 * and routes every click through one handler. Back closes the screen. Any other click checks name
 * and then phone, and if both pass, sends all fields through CitySelectPresenter.insertLand with
 * empty photo hashes. The presenter answers through the InsertingView callbacks: success opens the
 * success screen with the returned data and closes this one, while a failed response or error
 * shows a toast. The payment and upload callbacks do nothing here.
 */
package ir.cynorix.delta.insertBuliding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.InputValidator;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.insertstepper.CitySelectModel;
import ir.cynorix.delta.insertstepper.CitySelectPresenter;
import ir.cynorix.delta.insertstepper.InsertingView;
import ir.cynorix.delta.requests.ActivityInsertSuccess;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.UploadResponse;

/**
 * The insert form as one screen (opened for actType 2 after the building type): its fields are
 * sent as one insert without photos; success opens ActivityInsertSuccess.
 */
public class ActivityInsertBuilding extends BaseAppCompatActivity implements InsertingView, View.OnClickListener {
    AppCompatImageView imgBack;
    AppCompatTextView txtTitle;
    AppCompatImageView btnHome;
    Toolbar toolbar;
    AppCompatEditText edtName;
    EditText edtPhone, edtEmail, edtStreet, edtMasahat, edtToolBar, edtMasahatBana, edtTabaghe, edtCountRoom,
            edtAgeHome, edtGheymatVadie, edtEjare, edtTozihat;
    AppCompatCheckBox checkParking, checkStore, checkElevator;
    TextView txtTozihat;
    RecyclerView imageList;
    Button btnSabtBaAx, btnSabtbeduneAx;
    CardView card;
    CoordinatorLayout root;
    /**
     * Created in onCreate with this screen as its InsertingView, so insert results come back to
     * the callbacks below.
     */
    CitySelectPresenter presenter;

    /**
     * Parses an integer after removing commas; empty, decimal, too large or otherwise unparsable
     * text gives 0. For example, "1,200" gives 1200 and "12.5" gives 0.
     */
    private static int number(EditText edit) {
        try {
            return Integer.parseInt(edit.getText().toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Works like number but for decimals, so "12.5" gives 12.5 and blank text gives 0.
     */
    private static double decimal(EditText edit) {
        try {
            return Double.parseDouble(edit.getText().toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Keeps amounts as digit strings with commas removed, so values are not limited to int; blank
     * text becomes "0".
     */
    private static String amount(EditText edit) {
        String s = edit.getText().toString().replace(",", "").trim();
        return s.isEmpty() ? "0" : s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_building);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        // Shows the property type name saved under propertyTypeName, or empty text if none was
        // saved.
        txtTitle.setText(PrefsHelper.getString("propertyTypeName"));
        imgBack.setOnClickListener(this);
        btnSabtBaAx.setOnClickListener(this);
        btnSabtbeduneAx.setOnClickListener(this);
        presenter = new CitySelectPresenter(this, new CitySelectModel());
    }

    @Override
    public void onClick(View v) {
        // This is the only listener registered in onCreate, so any click other than back,
        // including either submit button, submits the form.
        if (v == imgBack) {
            finish();
        } else if (InputValidator.validateName(edtName.getText().toString()) != 0) {
            edtName.setError(getString(R.string.g1_invalid));
        } else if (InputValidator.validatePhone(edtPhone.getText().toString()) != 0) {
            edtPhone.setError(getString(R.string.g1_invalid));
        } else {
            // Follows insertLand's argument order. The floor field fills both floor and floor
            // count, the deposit field fills both mortgage and total price, and the room count
            // fills both room arguments. The empty hashes string makes the request's hashes-empty
            // flag true.
            presenter.insertLand(edtStreet.getText().toString(), number(edtMasahat), edtTozihat.getText().toString(),
                    number(edtTabaghe), number(edtTabaghe), amount(edtGheymatVadie), number(edtCountRoom),
                    number(edtAgeHome), number(edtMasahatBana), amount(edtGheymatVadie), decimal(edtToolBar),
                    number(edtCountRoom), amount(edtEjare), edtPhone.getText().toString(), edtName.getText().toString(),
                    edtEmail.getText().toString(), "", checkParking.isChecked(), checkElevator.isChecked(),
                    checkStore.isChecked());
        }
    }

    @Override
    public void onInsertSuccess(InsertBuildingSuccessObject response, String data) {
        // A response that arrives but reports failure is shown through onError with its error
        // text, and the screen stays open.
        if (response.isSuccessed()) {
            startActivity(new Intent(this, ActivityInsertSuccess.class).putExtra("data", data));
            finish();
        } else {
            onError(response.getError());
        }
    }

    @Override
    public void onInsertWithoutImageSuccess(InsertBuildingSuccessObject response, String data) {
        // Both insert results are handled the same way on this screen.
        onInsertSuccess(response, data);
    }

    @Override
    public void onPaymentUrlReceived(PaymentUrlResponse response, String data) {
    }

    @Override
    public void onPaymentConfirmed(PaymentConfirmResponse response) {
    }

    @Override
    public void onImageUploaded(UploadResponse response) {
    }

    @Override
    public void onError(String error) {
        // A short toast; the form keeps its values, so it can be sent again.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
