package com.jalmetec.nci.components.telephonereturn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** 电话回访预约 (module 113, opened with the customer's ID documents): the chosen document's page. */
@RunWith(RobolectricTestRunner.class)
public class TelephoneReturnTest {

    @Test
    public void chosenDocumentOpensVisitPage() {
        ArrayList<IdTypeItem> ids = new ArrayList<IdTypeItem>();
        for (String[] d : new String[][] { { "身份证", "110101198506150011" }, { "护照", "E12345678" } }) {
            IdTypeItem item = new IdTypeItem();
            item.setIdtypeName(d[0]);
            item.setIdno(d[1]);
            ids.add(item);
        }
        Bundle extras = new Bundle();
        extras.putSerializable("IdTypelist", ids);
        TelephoneReturnActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "113", extras, TelephoneReturnActivity.class);
        ChangeFlow.tap(screen.findViewById(R.id.next));
        assertEquals("您好！您好您还没有进行选择证件，不能进行下一步，请您重新选择，谢谢！", ShadowToast.getTextOfLatestToast());

        RadioGroup group = screen.findViewById(R.id.mrgroup);
        group.check(group.getChildAt(1).getId());
        ChangeFlow.tap(screen.findViewById(R.id.next));
        assertEquals("http://127.0.0.1:8080/html5/returnVisit.html?cardNo=E12345678&dataFrom=2",
                shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
