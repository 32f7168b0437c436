/*
 * Shows the deposit code and details from the "data" extra, a JSON text parsed with Gson, and
 * closes when the main button is pressed.
 */
package ir.cynorix.delta.requests;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;

/** The end of an insert: the new deposit's code and details, from the extra "data" (the server's answer). */
public class ActivityInsertSuccess extends BaseAppCompatActivity {
    TextView tvCodeSucces;
    TextView tvDetail;
    AppCompatButton btnMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_success);
        tvCodeSucces = findViewById(R.id.tvCodeSucces);
        tvDetail = findViewById(R.id.tvDetail);
        btnMain = findViewById(R.id.btnMain);
        String data = getIntent().getStringExtra("data");
        // Without the extra, or when the JSON parses to null, the views keep the layout's text;
        // malformed JSON makes Gson throw.
        InsertBuildingSuccessObject result = data == null ? null : new Gson().fromJson(data, InsertBuildingSuccessObject.class);
        if (result != null) {
            tvCodeSucces.setText(String.valueOf(result.getDepositID()));
            tvDetail.setText(result.getDepositRegDetail());
        }
        btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen started this one.
                finish();
            }
        });
    }
}
