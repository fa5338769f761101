/*
 * Shows one radio button for each IdTypeItem in the intent, labelled "name:number". It wires
 * IdTypeCheckListener to record the picked number and NextButtonListener to continue with it. The
 * two listeners share state through selectedCardNo, which starts as null so that Next refuses to
 * proceed until a choice is made.
 */
package com.jalmetec.nci.components.telephonereturn;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

public class TelephoneReturnActivity extends BaseFragmentActivity {

    private RadioGroup mRadioGroup;
    private Button next;
    private ArrayList<IdTypeItem> IdTypeList;
    private String IdTypeName;
    private String Idno;
    private LinearLayout.LayoutParams param;
    String selectedCardNo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContainerView("电话回访预约", R.layout.activity_telepgone_return);

        mRadioGroup = (RadioGroup) findViewById(R.id.mrgroup);
        next = (Button) findViewById(R.id.next);
        // The intent must carry the "IdTypelist" extra. An empty list shows no buttons, so Next
        // can never proceed.
        IdTypeList = (ArrayList<IdTypeItem>) getIntent().getExtras().getSerializable("IdTypelist");
        // 初始化RadioGroup
        param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and the padding below are raw pixels. One params object is shared by all
        // buttons.
        param.setMargins(10, 30, 10, 30);

        for (int j = 0; j < IdTypeList.size(); j++) {
            IdTypeName = IdTypeList.get(j).getIdtypeName();
            Idno = IdTypeList.get(j).getIdno();
            // These buttons get no explicit id. RadioGroup assigns each one a generated id when it
            // is added, and IdTypeCheckListener resolves that id with findViewById.
            RadioButton mRadioButton = new RadioButton(this);
            mRadioButton.setLayoutParams(param);
            mRadioButton.setButtonDrawable(R.drawable.telepgone_return_radio_btn);
            // IdTypeCheckListener splits this label on ':'. A colon inside the type name would
            // shift which part it takes as the number.
            mRadioButton.setText(IdTypeName + ":" + Idno);
            mRadioButton.setPadding(50, 20, 0, 20);
            Log.i("zhangsan", "IdTypeName:" + IdTypeName);

            mRadioGroup.addView(mRadioButton);
        }

        mRadioGroup.setOnCheckedChangeListener(new IdTypeCheckListener(this));

        next.setOnClickListener(new NextButtonListener(this));

    }
}
