/*
 * Robolectric tests that host each prescription step fragment on its own through ScreenCase.step
 * and check the requests for patient 301 and the rendered text. The diagnosis step writes its rows
 * into the MediaDrugBean given with setData only when getZhenduan is called. The drugs step adds
 * drugs through AddMediaActivity, which also counts them in the medicinalUtils singleton, and
 * edits them through a dosage popup. The seal step is filled through setters for diagnoses, drugs
 * and the signature file.
 */
package com.dorvavia.chat.fragment;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.popup;
import static host.Run.row;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.AddMediaActivity;
import com.dorvavia.chat.bean.MediaDrugBean;
import com.dorvavia.chat.bean.MediaList;
import com.example.router.sqlite.medicinalUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.ScreenCase;

import org.junit.Test;

public class PrescriptionStepsTest extends ScreenCase {

    @Test
    public void confirmShowsThePatientAndTheWarnings() {
        View confirm = step(new ConfirmFragment()).getView();
        assertEquals("301", served.backend.last("chat", "getOnmedWarn").fields.get("patient_id"));
        assertEquals("张三  男  34岁", text(confirm, R.id.tv_info));
        // The warnings are shown numbered and joined with a newline.
        assertEquals("1. 请确认患者身份和过敏史。\n2. 处方开具后24小时内有效。", text(confirm, R.id.tv_des));
    }

    @Test
    public void diagnosisStartsFromTheLastOneAndHandsAllOn() {
        MediaDrugBean prescription = new MediaDrugBean();
        // The list must exist before setData, because getZhenduan writes the rows into this same
        // bean.
        prescription.setZhengduan(new ArrayList<String>());
        AddDieaseFragment diagnosis = new AddDieaseFragment();
        diagnosis.setData(prescription);
        View page = step(diagnosis).getView();
        assertEquals("301", served.backend.last("patient", "getLastDia").fields.get("patient_id"));
        assertEquals("张三  男  34岁", text(page, R.id.tv_info));
        LinearLayout rows = page.findViewById(R.id.ll_diease);
        assertEquals("急性上呼吸道感染", text(rows.getChildAt(0), 0));

        page.findViewById(R.id.tv_adddiesase).performClick();
        // A new row is labelled with its position, here 2:.
        assertEquals("2:", text(rows.getChildAt(1), R.id.tv_title));
        type(rows.getChildAt(1), 1, "咳嗽");
        // The rows reach the bean only through this call; before it, the bean's list is not
        // updated.
        diagnosis.getZhenduan();
        assertEquals(Arrays.asList("急性上呼吸道感染", "咳嗽"), prescription.getZhengduan());

        // A third row, then the second and the (now) last one deleted.
        page.findViewById(R.id.tv_adddiesase).performClick();
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        // After the second row is deleted, the third moves to index 1, so the same lookup deletes
        // it too and only the first diagnosis is left.
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        diagnosis.getZhenduan();
        assertEquals(Arrays.asList("急性上呼吸道感染"), prescription.getZhengduan());
    }

    @Test
    public void drugsFromTheListWithTheirDosage() {
        OpenMediaFragment drugs = step(new OpenMediaFragment());
        drugs.getView().findViewById(R.id.tv_add_media).performClick();
        AddMediaActivity add = open(drugs.getActivity(), AddMediaActivity.class);
        RecyclerView list = add.findViewById(R.id.recyclerview);
        row(list, 0).findViewById(R.id.iv_add_media).performClick();
        row(list, 0).findViewById(R.id.iv_add_media).performClick();
        assertEquals("2", text(row(list, 0), R.id.tv_newcount));
        // Two add clicks raise both the row count and the singleton's count to 2.
        assertEquals("2", medicinalUtils.getInstance().get(0).getCount());
        add.findViewById(R.id.tv_topbar_commit).performClick();

        RecyclerView chosen = drugs.getView().findViewById(R.id.recyclerview);
        assertEquals("2", text(row(chosen, 0), R.id.tv_count));
        // The usage line joins usage, dose per time and frequency, here oral, 0.5g, three times a
        // day.
        assertEquals("口服  0.5g/次  每日3次", text(row(chosen, 0), R.id.tv_use));
        row(chosen, 0).findViewById(R.id.tv_edit).performClick();
        View dosage = popup();
        type(dosage, R.id.et_danci_value, "1");
        dosage.findViewById(R.id.iv_user_day_jia).performClick();
        dosage.findViewById(R.id.iv_user_day_jia).performClick();
        assertEquals("3", text(dosage, R.id.tv_add_media_count));
        // The commit writes the new dose (0.5g becomes 1g) into the usage line, and writes count 3
        // and day_num 5 back to the drug and the singleton.
        dosage.findViewById(R.id.tv_commit).performClick();

        assertEquals("口服  1g/次  每日3次", text(row(chosen, 0), R.id.tv_use));
        MediaList.EntityBean.MedicinalBean drug = drugs.getData().get(0);
        assertEquals("m101", drug.getMedicinal_id());
        assertEquals("3", drug.getCount());
        assertEquals("5", drug.getDay_num());
        assertEquals("3", medicinalUtils.getInstance().get(0).getCount());
    }

    @Test
    public void sealShowsThePatientDiagnosesDrugsAndSignature() throws Exception {
        SealFragment seal = step(new SealFragment());
        View page = seal.getView();
        assertEquals("张三  男  34岁", text(page, R.id.tv_info));
        assertEquals("301", seal.getPatientInfo().getPatient_id());

        seal.setZhenDuan(Arrays.asList("急性上呼吸道感染", "咳嗽"));
        MediaList.EntityBean.MedicinalBean drug = new MediaList.EntityBean.MedicinalBean();
        drug.setMedicinal_name("阿莫西林胶囊");
        drug.setMedicinal_spec("0.25g×24粒");
        drug.setCount("2");
        drug.setPackage_unit("盒");
        List<MediaList.EntityBean.MedicinalBean> drugs = new ArrayList<>(Arrays.asList(drug));
        seal.setMedia(drugs);
        assertEquals("咳嗽", text(row((RecyclerView) page.findViewById(R.id.recyclerview_diease), 1), R.id.tv_name));
        // The count line joins the drug's count with its package unit, 2 and 盒.
        assertEquals("数量:  2盒", text(row((RecyclerView) page.findViewById(R.id.recyclerview_use), 0), R.id.tv_count));

        File sign = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            // An 8×4 PNG is written so that setSign has a decodable image to show.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        seal.setSign(sign.getAbsolutePath());
        ImageView image = page.findViewById(R.id.iv_sign);
        // The drawable is polled for because the image is set after the file is loaded; the temp
        // file is deleted afterwards.
        until(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertTrue(sign.delete());
    }
}
