package ir.cynorix.delta.requests;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;
import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;

/** The end of an insert: the new deposit's code and details, from the extra "data" (the server's answer). */
public class ActivityInsertSuccess extends BaseAppCompatActivity {
    @BindView(R.id.tvCodeSucces)
    TextView tvCodeSucces;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.btnMain)
    AppCompatButton btnMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_success);
        ButterKnife.bind(this);
        String data = getIntent().getStringExtra("data");
        InsertBuildingSuccessObject result = data == null ? null : new Gson().fromJson(data, InsertBuildingSuccessObject.class);
        if (result != null) {
            tvCodeSucces.setText(String.valueOf(result.getDepositID()));
            tvDetail.setText(result.getDepositRegDetail());
        }
        btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
