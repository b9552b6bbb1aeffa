/*
 * Covers the patient record screen and the screens it opens: editing info, remark and diagnosis; a
 * course record's reports, prescriptions, details, questionnaire and plan; and adding a course
 * record with answered questions. Every test starts from the first row of the patient list, and
 * click taps a view and returns the screen that tap started. saved hands an editor's result back
 * to the record as the system would, then settles, which lets the record reload. The counts of
 * getPatientInfo and getPatientManage requests check those reloads.
 */
package com.dorvavia.doctor.activity;

import static backend.OnMainLooper.until;
import static host.Run.open;
import static host.Run.popup;
import static host.Run.tap;
import static host.Run.text;
import static host.Run.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import backend.Backend;
import backend.ScreenRule;

import com.dorvavia.doctor.R;
import com.example.router.application.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PatientDetailActivityTest {
    @Rule
    public ScreenRule served = new ScreenRule();
    /**
     * The record opened in start; every test begins here, and saved delivers the editors' results
     * to it.
     */
    private PatientDetailActivity record;

    /** Opens the record of the first patient in the visit-time list. */
    @Before
    public void start() {
        MainPatientActivity patients = Robolectric.setupActivity(MainPatientActivity.class);
        served.settle();
        ((RecyclerView) patients.findViewById(R.id.recycleview)).getChildAt(0).performClick();
        record = open(patients, PatientDetailActivity.class);
    }

    /**
     * Taps the view, then returns the activity of the expected class that the from screen started.
     */
    private <T extends Activity> T click(Activity from, View view, Class<T> screen) {
        view.performClick();
        return open(from, screen);
    }

    /**
     * Returns the first child of the RecyclerView with the given view id; list is an id, not a row
     * index.
     */
    private static View row(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getChildAt(0);
    }

    private long count(String action) {
        // Counts every recorded request with that action, whatever its module.
        return served.backend.requests().stream().filter(r -> action.equals(r.action)).count();
    }

    /**
     * Checks that the editor closed itself, then passes its intent and result code to the record
     * through Robolectric, since no real activity stack returns them. settle then lets the reload
     * triggered by that result finish.
     */
    private void saved(Activity editor) {
        assertTrue(editor.isFinishing());
        shadowOf(record).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
        served.settle();
    }

    @Test
    public void recordWithItsInfoRemarkAndDiagnosisEditedAndSaved() {
        View root = record.getWindow().getDecorView();
        // The record asks for its patient by the id taken from the first list row.
        assertEquals("p-1", served.backend.last("patient", "getPatientInfo").fields.get("patient_id"));
        assertEquals("张三", text(root, R.id.tv_name));
        assertEquals("男", text(root, R.id.tv_sex));
        assertEquals("1979-01-01", text(root, R.id.tv_birthday));
        assertEquals("按时复诊", text(root, R.id.tv_mark));
        assertEquals("高血压", text(root, R.id.tv_patient_zd));
        assertEquals("初诊", text(row(record, R.id.recyclerview), R.id.tv_type));

        CompletePatientInfoActivity info = click(record, record.findViewById(R.id.tv_completeinfo), CompletePatientInfoActivity.class);
        type(info, R.id.tv_phone, "010-12345678");
        info.findViewById(R.id.tv_topbar_commit).performClick();
        served.settle();
        assertEquals("010-12345678", served.backend.last("huanzhe", "informa").fields.get("phone"));
        saved(info);

        ReviseremarkActivity remark = click(record, record.findViewById(R.id.tv_reviseremark), ReviseremarkActivity.class);
        assertEquals("按时复诊", text(remark, R.id.et_chat_remark));
        type(remark, R.id.et_chat_remark, "血压控制良好");
        remark.findViewById(R.id.tv_topbar_commit).performClick();
        served.settle();
        Backend.Request sent = served.backend.last("patient", "editPatientRemark");
        assertEquals("p-1", sent.fields.get("patient_id"));
        assertEquals("血压控制良好", sent.fields.get("remark"));
        saved(remark);

        ReviseDiagnosisActivity diagnosis = click(record, record.findViewById(R.id.ll_patient_begin), ReviseDiagnosisActivity.class);
        type(diagnosis, R.id.et_chat_diagnosis, "原发性高血压");
        diagnosis.findViewById(R.id.tv_topbar_commit).performClick();
        served.settle();
        sent = served.backend.last("huanzhe", "editDiagnosis");
        assertEquals("3373", sent.fields.get("dia_id"));
        assertEquals("原发性高血压", sent.fields.get("diagnose"));
        saved(diagnosis);
        // The record, the info screen, and a reload of the record after each save.
        assertEquals(5, count("getPatientInfo"));

        // Leaving the info screen before its reply comes.
        record.findViewById(R.id.tv_completeinfo).performClick();
        // The info screen is created and destroyed at once. Its request is still made, raising the
        // count to six. settle then delivers the reply after the destroy, and the test passes only
        // if that does not throw.
        Robolectric.buildActivity(CompletePatientInfoActivity.class, shadowOf(record).getNextStartedActivity()).create().destroy();
        served.settle();
        assertEquals(6, count("getPatientInfo"));
    }

    @Test
    public void aCourseRecordOpensItsReportsPrescriptionsDetailsQuestionnaireAndPlan() {
        View course = row(record, R.id.recyclerview);

        CheckActivity reports = click(record, course.findViewById(R.id.ll_check), CheckActivity.class);
        // The reports are fetched by the course's date, taken from the course row.
        assertEquals("2024-05-06", served.backend.last("patient", "getPatientCheck").fields.get("date_add"));
        assertEquals("检查部位: 头部", text(row(reports, R.id.recyclerview), R.id.tv_jcbw));

        PrescriptionActivity prescriptions = click(record, course.findViewById(R.id.ll_chufang), PrescriptionActivity.class);
        assertEquals("p-1", served.backend.last("patient", "getPatientCf").fields.get("patient_id"));
        View prescription = row(prescriptions, R.id.recyclerview);
        assertEquals("处方编号:CF2024050601", text(prescription, R.id.tv_number));
        // A prescription row holds its own nested list of drugs, and its first row is read here.
        assertEquals("硝苯地平", text(prescription.findViewById(R.id.recyclerview), R.id.tv_name));

        DieaseManageDetailActivity details = click(record, course.findViewById(R.id.tv_detail), DieaseManageDetailActivity.class);
        assertEquals("2024-05-06", served.backend.last("patient", "diaDateDetail").fields.get("date_add"));
        assertEquals("高血压", text(details, R.id.tv_lczd));
        assertEquals("无药物过敏史", text(details, R.id.tv_bstj));
        assertEquals("高血压随访问卷", text(row(details, R.id.recyclerview_wzb), R.id.tv_name));

        InterrogationListDetailActivity answers = click(record, course.findViewById(R.id.ll_wzb), InterrogationListDetailActivity.class);
        Backend.Request asked = served.backend.last("questionnaire", "getAnswerDetail");
        // The questionnaire's answers are fetched by the course's vote id and order id.
        assertEquals("9", asked.fields.get("vote_id"));
        assertEquals("o-9", asked.fields.get("order_id"));
        View section = row(answers, R.id.recyclerview1);
        assertEquals("一.症状", text(section, R.id.tv_name_title));
        // Each section row nests a list of its answers, and the first answer's text is checked.
        assertEquals("是", text(((RecyclerView) section.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_des));

        OrderPlanDetailActivity plan = click(record, course.findViewById(R.id.ll_plan), OrderPlanDetailActivity.class);
        // The plan is fetched by the order id taken from the course row.
        assertEquals("o-1", served.backend.last("order", "getOrderListDetail").fields.get("id"));
        assertEquals("初诊", text(plan, R.id.tv_type));
        assertEquals("头晕三天", text(plan, R.id.tv_symptom));
    }

    @Test
    public void historyQuestionnairesAndANewCourseRecordWithAnsweredQuestionnaire() throws Exception {
        DieaseCheckActivity history = click(record, record.findViewById(R.id.tv_dieasecheck), DieaseCheckActivity.class);
        assertEquals("p-1", served.backend.last("patient", "getBstjDetail").fields.get("patient_id"));
        assertEquals("无药物过敏史", text(row(history, R.id.recyclerview), R.id.tv_des));

        InterrogationListActivity questionnaires = click(record, record.findViewById(R.id.tv_patient_interrogation_detail), InterrogationListActivity.class);
        assertEquals("p-1", served.backend.last("questionnaire", "getAnswerList").fields.get("patient_id"));
        assertEquals("高血压随访问卷", text(row(questionnaires, R.id.recyclerview), R.id.tv_name));
        // A choice question left unanswered shows no option.
        served.answer("index/questionnaire/getAnswerDetail", "{\"code\":10000,\"status\":1,\"msg\":\"成功\",\"entity\":{\"arr\":"
                + "[{\"name\":\"高血压随访问卷\",\"title\":\"是否头晕\",\"ttype\":\"1\",\"options\":\"是#-#否\",\"option_id\":\"\"}],\"pic\":[]}}");
        // The reply replaced just above gives this screen one choice question whose option_id is
        // empty, so its answer text must be empty.
        InterrogationListDetailActivity answered = click(questionnaires,
                row(questionnaires, R.id.recyclerview).findViewById(R.id.tv_interrogation_detail), InterrogationListDetailActivity.class);
        assertEquals("", text(row(answered, R.id.recyclerview), R.id.tv_des));

        AddDiseaseActivity course = click(record, record.findViewById(R.id.ll_patient_adddisease), AddDiseaseActivity.class);
        course.findViewById(R.id.tv_disease_choicedate).performClick();
        // The date picker's default is accepted as the new course record's date.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        served.settle();
        // Opens a popup listing questionnaires; tapping its first row loads that questionnaire's
        // questions into the form.
        course.findViewById(R.id.tv_choice).performClick();
        served.settle();
        ((RecyclerView) popup().findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        served.settle();
        // The chosen questionnaire's questions are requested by its vote_id.
        assertEquals("9", served.backend.last("questionnaire", "getQuestionSingleList").fields.get("vote_id"));

        RecyclerView questions = course.findViewById(R.id.recyclerview_question);
        // A slider moved before the questionnaire is chosen again shows 0 for the new question.
        View dragged = questions.getChildAt(2).findViewById(R.id.seek_bar);
        long then = SystemClock.uptimeMillis();
        // A touch-down at the slider's right edge moves it near its maximum before the
        // questionnaire is chosen again.
        dragged.dispatchTouchEvent(MotionEvent.obtain(then, then, MotionEvent.ACTION_DOWN, dragged.getWidth() - 1, 5, 0));
        course.findViewById(R.id.tv_choice).performClick();
        served.settle();
        ((RecyclerView) popup().findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        served.settle();
        assertEquals(0, ((IndicatorSeekBar) questions.getChildAt(2).findViewById(R.id.seek_bar)).getProgress());

        // The first question is single-choice, with a nested option list whose first option is
        // ticked below.
        View single = ((RecyclerView) questions.getChildAt(0).findViewById(R.id.recyclerviewsingle)).getChildAt(0);
        assertEquals("是", text(single, R.id.tv_reslut));
        single.findViewById(R.id.iv_choice).performClick();
        type(questions.getChildAt(1), R.id.et_content, "150/95");
        View slider = questions.getChildAt(2).findViewById(R.id.seek_bar);
        long now = SystemClock.uptimeMillis();
        // The same right-edge touch on the slider is what gets sent as "100" below.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() - 1, 5, 0));
        served.settle();
        course.findViewById(R.id.tv_topbar_commit).performClick();
        // The record is sent from a worker thread.
        until(() -> served.backend.last("patient", "addPatient") != null);
        // Once the request is recorded, settle lets its reply finish the screen and trigger the
        // record's reload.
        served.settle();

        Backend.Request sent = served.backend.last("patient", "addPatient");
        assertEquals("9", sent.fields.get("vote_id"));
        // wjContent is a JSON array whose first object maps question ids to answers.
        JsonObject answers = JsonParser.parseString(sent.fields.get("wjContent")).getAsJsonArray().get(0).getAsJsonObject();
        // The single-choice question is sent as the integer 0 after its first option was ticked.
        assertEquals(0, answers.get("31").getAsInt());
        assertEquals("150/95", answers.get("32").getAsString());
        assertEquals("100", answers.get("33").getAsString());
        // reportArr carries the patient id and the record type.
        JsonObject report = JsonParser.parseString(sent.fields.get("reportArr")).getAsJsonObject();
        assertEquals("p-1", report.get("id").getAsString());
        assertEquals("1", report.get("type").getAsString());
        assertTrue(course.isFinishing());
        // The record reloads its course list on the "adddiease" event.
        assertEquals(2, count("getPatientManage"));
    }
}
