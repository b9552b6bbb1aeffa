/*
 * Robolectric tests of prescription templates: using one from the drugs step, creating, renaming,
 * editing a drug's dosage, and deleting. Helpers from ScreenCase host a step fragment, start
 * activities, and follow the activity a parent started through open(parent, Class). Drugs that are
 * picked are also kept in the medicinalUtils singleton, which the tests read next to the
 * fragment's own data. pick() drives the option popup of a dosage-dialog field.
 */
package com.dorvavia.chat.activity;

import static host.Run.open;
import static host.Run.popup;
import static host.Run.row;
import static host.Run.start;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvavia.chat.R;
import com.dorvavia.chat.fragment.OpenMediaFragment;
import com.example.router.sqlite.medicinalUtils;

import java.util.Map;

import host.ScreenCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TemplateMediaTest extends ScreenCase {

    private TemplateMediaActivity templates() {
        TemplateMediaActivity templates = start(TemplateMediaActivity.class, null);
        served.settle();
        return templates;
    }

    /** Opens the picker of a dose/frequency/usage field in the popup and picks the option at index. */
    private void pick(View field, int index) {
        field.performClick();
        served.settle();
        // The option popup is itself a RecyclerView, so the option at the given index is clicked
        // as a row.
        row((RecyclerView) popup(), index).performClick();
    }

    @Test
    public void openATemplateAndUseSomeOfItsDrugs() {
        OpenMediaFragment drugs = step(new OpenMediaFragment());
        drugs.getView().findViewById(R.id.tv_add_media).performClick();
        AddMediaActivity add = open(drugs.getActivity(), AddMediaActivity.class);
        add.findViewById(R.id.tv_moudle).performClick();
        TemplateMediaActivity templates = open(add, TemplateMediaActivity.class);
        RecyclerView rows = templates.findViewById(R.id.recyclerview);
        // The template row's name includes how many drugs it holds, here 2.
        assertEquals("感冒（共2种药品)", text(row(rows, 0), R.id.tv_name));

        row(rows, 0).performClick();
        TemplateMediaDetailActivity detail = open(templates, TemplateMediaDetailActivity.class);
        View bar = (View) detail.findViewById(R.id.tv_chufangqian).getParent();
        assertEquals("2", text(bar, R.id.tv_count));
        row((RecyclerView) detail.findViewById(R.id.recyclerview), 1).findViewById(R.id.iv_choice).performClick();
        // Unchecking the second drug lowers the selected count in the bottom bar from 2 to 1.
        assertEquals("1", text(bar, R.id.tv_count));
        detail.findViewById(R.id.tv_chufangqian).performClick();

        // Confirming closes the detail, the template list and the drug picker together, and passes
        // only the checked drug on to the fragment.
        assertTrue(detail.isFinishing() && templates.isFinishing() && add.isFinishing());
        assertEquals(1, drugs.getData().size());
        View drug = row((RecyclerView) drugs.getView().findViewById(R.id.recyclerview), 0);
        assertEquals("阿莫西林胶囊  0.25g×24粒", text(drug, R.id.tv_name));
        assertEquals("2", text(drug, R.id.tv_count));
        assertEquals("m101", medicinalUtils.getInstance().get(0).getMedicinal_id());
        // The singleton holds the same drug, m101, with count 2, matching the fragment row.
        assertEquals("2", medicinalUtils.getInstance().get(0).getCount());
    }

    @Test
    public void createATemplateFromTheDrugList() {
        TemplateMediaActivity templates = templates();
        templates.findViewById(R.id.ll_moudle).performClick();
        NewMoudleActivity create = open(templates, NewMoudleActivity.class);
        create.findViewById(R.id.ll_add_media).performClick();
        AddMediaActivity add = open(create, AddMediaActivity.class);
        // The template entry is hidden when the drug picker is opened from the template creator,
        // so a template can't be opened from inside a new template.
        assertEquals(View.GONE, add.findViewById(R.id.ll_moudle).getVisibility());
        RecyclerView list = add.findViewById(R.id.recyclerview);
        assertEquals("布洛芬缓释胶囊", text(row(list, 1), R.id.tv_name));
        row(list, 1).findViewById(R.id.iv_add_media).performClick();
        add.findViewById(R.id.tv_topbar_commit).performClick();
        assertTrue(add.isFinishing());

        type(create, R.id.et_search, "发热");
        create.findViewById(R.id.tv_topbar_commit).performClick();
        // Saving sends addMb with the typed name and the added drug m102 in the med JSON.
        Map<String, String> fields = sent("Ysd", "addMb").fields;
        assertEquals("发热", fields.get("diagnosis_name"));
        assertTrue(fields.get("med").contains("\"medicinal_id\":\"m102\""));
        assertTrue(create.isFinishing());
    }

    @Test
    public void anEmptyTemplateNameIsRefused() {
        NewMoudleActivity create = start(NewMoudleActivity.class, null);
        create.findViewById(R.id.tv_topbar_commit).performClick();
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast());
        // Without a name, a toast is shown and no addMb request is sent, so sent returns null and
        // the screen stays open.
        assertNull(sent("Ysd", "addMb"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void renameATemplateAndEditADrugsDosageAndUse() throws Exception {
        TemplateMediaActivity templates = templates();
        RecyclerView rows = templates.findViewById(R.id.recyclerview);
        ((ViewGroup) row(rows, 1).findViewById(R.id.swipe_right)).getChildAt(1).performClick();
        EditTemplateMediaActivity edit = open(templates, EditTemplateMediaActivity.class);
        EditText name = edit.findViewById(R.id.et_moudle_name);
        assertEquals("慢性胃炎", name.getText().toString());

        name.setText("浅表性胃炎");
        edit.findViewById(R.id.tv_topbar_commit).performClick();
        Map<String, String> renamed = sent("Ysd", "editMbName").fields;
        assertEquals("浅表性胃炎", renamed.get("diagnosis_name"));
        assertEquals("802", renamed.get("dia_id"));
        // Exactly three getMedMb requests are expected by the time the rename has been sent.
        assertEquals(3, served.backend.requests().stream().filter(r -> "getMedMb".equals(r.action)).count());

        row((RecyclerView) edit.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_edit).performClick();
        View dosage = popup();
        assertEquals("奥美拉唑肠溶胶囊", text(dosage, R.id.tv_name));
        type(dosage, R.id.et_danci_value, "40");
        pick(dosage.findViewById(R.id.et_use), 1);
        pick(dosage.findViewById(R.id.et_media_pinci), 0);
        // Option 1 of the usage picker fills the use field with the value checked here, and option
        // 0 of the frequency picker gives the frequency expected in rp.
        assertEquals("外用", text(dosage, R.id.et_use));
        dosage.findViewById(R.id.tv_commit).performClick();
        Map<String, String> fields = sent("Ysd", "editMbMed").fields;
        // editMbMed type 1 edits a drug and type 2 deletes one; rp carries the drug as JSON.
        assertEquals("1", fields.get("type"));
        assertEquals("802", fields.get("dia_id"));
        String rp = fields.get("rp");
        assertTrue(rp, rp.contains("\"id\":\"2201\"") && rp.contains("\"dose\":\"40\"")
                && rp.contains("\"usage\":\"外用\"") && rp.contains("\"medicinal_frequency\":\"每日1次\""));

        // A save that fails says so.
        served.answer("ysd/Ysd/editMbMed", "[]");
        row((RecyclerView) edit.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_edit).performClick();
        popup().findViewById(R.id.tv_commit).performClick();
        served.settle();
        // A reply of [] is not the expected object, so the save reports a parse-error toast.
        assertEquals("解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteADrugAndATemplate() {
        TemplateMediaActivity templates = templates();
        RecyclerView rows = templates.findViewById(R.id.recyclerview);
        ((ViewGroup) row(rows, 0).findViewById(R.id.swipe_right)).getChildAt(1).performClick();
        EditTemplateMediaActivity edit = open(templates, EditTemplateMediaActivity.class);
        RecyclerView drugs = edit.findViewById(R.id.recyclerview);
        row(drugs, 1).findViewById(R.id.tv_delete).performClick();
        Map<String, String> fields = sent("Ysd", "editMbMed").fields;
        assertEquals("2", fields.get("type"));
        // Deleting sends only the drug's id in rp, and the list drops from two drugs to one.
        assertEquals("{\"id\":\"2102\"}", fields.get("rp"));
        assertEquals(1, drugs.getAdapter().getItemCount());

        ((ViewGroup) row(rows, 0).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // Swipe-menu child 0 deletes the whole template, sending its dia_id 801.
        assertEquals("801", sent("Ysd", "deleteMb").fields.get("dia_id"));
    }
}
