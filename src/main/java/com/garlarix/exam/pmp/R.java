package com.garlarix.exam.pmp;

public final class R {
    public static final class anim {
        public static final int right_slide_in=0x7f040000;
        public static final int right_slide_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int a_checked=0x7f020001;
        public static final int a_wrong=0x7f020002;
        public static final int accessorytype=0x7f020003;
        public static final int b=0x7f020004;
        public static final int b_checked=0x7f020005;
        public static final int b_wrong=0x7f020006;
        public static final int back=0x7f020007;
        public static final int backbutton=0x7f020008;
        public static final int bgimg=0x7f020009;
        public static final int box=0x7f02000a;
        public static final int c=0x7f02000b;
        public static final int c_checked=0x7f02000c;
        public static final int c_wrong=0x7f02000d;
        public static final int d=0x7f02000e;
        public static final int d_checked=0x7f02000f;
        public static final int d_wrong=0x7f020010;
        public static final int edit_button=0x7f020011;
        public static final int edit_text=0x7f020012;
        public static final int gradient_box=0x7f020013;
        public static final int home=0x7f020014;
        public static final int ic_launcher=0x7f020015;
        public static final int next_button=0x7f020016;
        public static final int nextbtn=0x7f020017;
        public static final int prev_button=0x7f020018;
        public static final int previousbtn=0x7f020019;
        public static final int textfield_default=0x7f02001a;
        public static final int textfield_disabled=0x7f02001b;
        public static final int textfield_disabled_selected=0x7f02001c;
        public static final int textfield_pressed=0x7f02001d;
        public static final int textfield_selected=0x7f02001e;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f080006;
        public static final int ScrollView01=0x7f080005;
        public static final int backbutton=0x7f080001;
        public static final int button1=0x7f08000c;
        public static final int countdown=0x7f080013;
        public static final int fullversion1600=0x7f08000d;
        public static final int fullversion1600full=0x7f08000e;
        public static final int home=0x7f080019;
        public static final int homeButton=0x7f08001e;
        public static final int imageButton1=0x7f080003;
        public static final int mainview=0x7f080007;
        public static final int marks=0x7f080016;
        public static final int menu_settings=0x7f08001f;
        public static final int nextBtn=0x7f08000f;
        public static final int nextButton=0x7f08001b;
        public static final int percentage=0x7f080018;
        public static final int prevButton=0x7f08001c;
        public static final int progressBar=0x7f080004;
        public static final int question=0x7f080012;
        public static final int questionlabel=0x7f080011;
        public static final int questionleft=0x7f08001d;
        public static final int quitbutton=0x7f08000b;
        public static final int resultview=0x7f080017;
        public static final int review=0x7f08001a;
        public static final int scrollView1=0x7f080002;
        public static final int showresultbtn=0x7f080010;
        public static final int startexambutton=0x7f080009;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080008;
        public static final int textView3=0x7f08000a;
        public static final int totalquestion=0x7f080015;
        public static final int view1=0x7f080014;
    }
    public static final class layout {
        public static final int activity_about_page=0x7f030000;
        public static final int activity_exams_report=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_question=0x7f030003;
        public static final int activity_question_page=0x7f030004;
        public static final int activity_result=0x7f030005;
        public static final int activity_review_answers=0x7f030006;
        public static final int activity_tutorial=0x7f030007;
    }
    public static final class menu {
        public static final int activity_about_page=0x7f070000;
        public static final int activity_exams_report=0x7f070001;
        public static final int activity_main=0x7f070002;
        public static final int activity_question=0x7f070003;
        public static final int activity_question_page=0x7f070004;
        public static final int activity_result=0x7f070005;
        public static final int activity_review_answers=0x7f070006;
        public static final int activity_tutorial=0x7f070007;
    }
    public static final class string {
        public static final int Next=0x7f050011;
        public static final int about=0x7f050008;
        public static final int app_name=0x7f050000;
        public static final int back=0x7f05000c;
        public static final int blanktime=0x7f05001a;
        public static final int btn=0x7f05002a;
        public static final int deletehistory=0x7f05001f;
        public static final int desc=0x7f050029;
        public static final int dynamictext=0x7f05000a;
        public static final int examgivenbyme=0x7f050027;
        public static final int examinfo=0x7f050021;
        public static final int examreport=0x7f05001c;
        public static final int examresult=0x7f050017;
        public static final int examreviews=0x7f05001d;
        public static final int hello_world=0x7f050001;
        public static final int home=0x7f050016;
        public static final int menu_settings=0x7f050002;
        public static final int noofquest=0x7f050005;
        public static final int pause=0x7f050028;
        public static final int previous=0x7f050012;
        public static final int providedby=0x7f050003;
        public static final int question=0x7f050013;
        public static final int question1000=0x7f050024;
        public static final int question1600=0x7f050025;
        public static final int question1600full=0x7f050026;
        public static final int question200=0x7f050022;
        public static final int question500=0x7f050023;
        public static final int quit=0x7f050009;
        public static final int review=0x7f05001b;
        public static final int showresult=0x7f050015;
        public static final int siteurl=0x7f050004;
        public static final int slash=0x7f050018;
        public static final int startexam=0x7f050006;
        public static final int starttutorial=0x7f050007;
        public static final int title_activity_about_page=0x7f05000d;
        public static final int title_activity_exams_report=0x7f05001e;
        public static final int title_activity_question=0x7f05000b;
        public static final int title_activity_question_page=0x7f05000f;
        public static final int title_activity_result=0x7f050014;
        public static final int title_activity_review_answers=0x7f050010;
        public static final int title_activity_review_exam=0x7f050020;
        public static final int title_activity_tutorial=0x7f05000e;
        public static final int zero=0x7f050019;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
