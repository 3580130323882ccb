/*
 * Shows a day's seven meal rows, each with a round check box whose state is kept in the "spWords"
 * preferences file and a tap target that opens a detail dialog. onCreateView inflates the layout,
 * sends all seven row taps to onClick, and restores and then watches each box; onClick builds one
 * of the inner classes Frag1 to Frag7, whose constructor creates and shows the dialog. The boxes
 * use a two-step key: the string stored under "Cdia7_N" is itself the key of that box's boolean.
 * Every read and write in the file goes to the same "spWords" preferences file.
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.R;

/**
 * The fragment is its own click listener, so one onClick handles every row by view id.
 */
public class FragmentDia7 extends Fragment implements View.OnClickListener {


    /**
     * Row containers from the layout, used as tap targets and wired to onClick in onCreateView.
     */
    LinearLayout Button1,Button2,Button3,Button4,Button5,Button6,Button7;
    /**
     * The Nth box stores its state under the key read from "Cdia7_N".
     */
    CircleCheckBox checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;
    /**
     * Set in onCreateView to the "spWords" file; the locals sp to sp7 below open the same file.
     */
    SharedPreferences sp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // Each lookup is cast and given this fragment as listener; if the layout lacked the id,
        // findViewById would return null and setOnClickListener would throw.
        Button1 = (LinearLayout) v.findViewById(R.id.Button1);
        Button1.setOnClickListener(this);

        Button2 = (LinearLayout) v.findViewById(R.id.Button2);
        Button2.setOnClickListener(this);

        Button3 = (LinearLayout) v.findViewById(R.id.Button3);
        Button3.setOnClickListener(this);

        Button4 = (LinearLayout) v.findViewById(R.id.Button4);
        Button4.setOnClickListener(this);

        Button5 = (LinearLayout) v.findViewById(R.id.Button5);
        Button5.setOnClickListener(this);

        Button6 = (LinearLayout) v.findViewById(R.id.Button6);
        Button6.setOnClickListener(this);

        Button7 = (LinearLayout) v.findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Each editor is created once per view and captured by its listener, so every toggle
        // reuses that editor and apply() writes it asynchronously.
        SharedPreferences.Editor editor1, editor2;
        checkBox = (CircleCheckBox) v.findViewById(R.id.circle_check_box);
        editor1 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        // This local shadows the field; this.sp is used for the key string, but both read the same
        // file, and this local is the one the later blocks and all listeners capture.
        SharedPreferences sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Trace: if "Cdia7_1" holds "x", the box restores from the boolean at "x"; if "Cdia7_1" is
        // absent the key becomes "Data N/A". The value at that key must be a boolean, or
        // getBoolean throws ClassCastException.
        if (sp.contains(String.valueOf(this.sp.getString("Cdia7_1", "Data N/A")))) {
            if (sp.getBoolean(String.valueOf(this.sp.getString("Cdia7_1", "Data N/A")), false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            // A key that was never written counts as unticked.
            checkBox.setChecked(false);
        }
        // The listener is attached only after the initial setChecked calls, so restoring state
        // cannot write back. It reads isChecked() instead of the checked argument and re-reads the
        // "Cdia7_1" string on every change, so a new string stored there sends later writes to a
        // new key.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox.isChecked()) {
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia7_1", "Data N/A")), true);
                    editor1.apply();
                } else {
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia7_1", "Data N/A")), false);
                    editor1.apply();
                }
            }
        });

        // Rows 2 to 7 repeat the first block with keys "Cdia7_2" to "Cdia7_7". If none of these
        // strings is stored, all seven resolve to the same "Data N/A" key, so ticking one box sets
        // the value the other six read the next time the view is created.
        checkBox2 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_2);
        editor2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The key string comes from the local sp of the first block, which is still in scope here.
        if (sp2.contains(String.valueOf(sp.getString("Cdia7_2", "Data N/A")))) {
            if (sp2.getBoolean(String.valueOf(sp.getString("Cdia7_2", "Data N/A")), false)) {
                checkBox2.setChecked(true);
            } else {
                checkBox2.setChecked(false);
            }
        } else {
            checkBox2.setChecked(false);
        }
        // Writes only once the user changes the box, since the restore above happens before this
        // listener exists.
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia7_2", "Data N/A")), true);
                    editor2.apply();
                } else {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia7_2", "Data N/A")), false);
                    editor2.apply();
                }
            }
        });

        checkBox3 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_3);
        SharedPreferences.Editor editor3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        if (sp3.contains(String.valueOf(sp.getString("Cdia7_3", "Data N/A")))) {
            if (sp3.getBoolean(String.valueOf(sp.getString("Cdia7_3", "Data N/A")), false)) {
                checkBox3.setChecked(true);
            } else {
                checkBox3.setChecked(false);
            }
        } else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia7_3", "Data N/A")), true);
                    editor3.apply();
                } else {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia7_3", "Data N/A")), false);
                    editor3.apply();
                }
            }
        });

        checkBox4 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_4);
        SharedPreferences.Editor editor4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        if (sp4.contains(String.valueOf(sp.getString("Cdia7_4", "Data N/A")))) {
            if (sp4.getBoolean(String.valueOf(sp.getString("Cdia7_4", "Data N/A")), false)) {
                checkBox4.setChecked(true);
            } else {
                checkBox4.setChecked(false);
            }
        } else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia7_4", "Data N/A")), true);
                    editor4.apply();
                } else {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia7_4", "Data N/A")), false);
                    editor4.apply();
                }
            }
        });

        checkBox5 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_5);
        SharedPreferences.Editor editor5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        if (sp5.contains(String.valueOf(sp.getString("Cdia7_5", "Data N/A")))) {
            if (sp5.getBoolean(String.valueOf(sp.getString("Cdia7_5", "Data N/A")), false)) {
                checkBox5.setChecked(true);
            } else {
                checkBox5.setChecked(false);
            }
        } else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia7_5", "Data N/A")), true);
                    editor5.apply();
                } else {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia7_5", "Data N/A")), false);
                    editor5.apply();
                }
            }
        });

        checkBox6 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_6);
        SharedPreferences.Editor editor6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        if (sp6.contains(String.valueOf(sp.getString("Cdia7_6", "Data N/A")))) {
            if (sp6.getBoolean(String.valueOf(sp.getString("Cdia7_6", "Data N/A")), false)) {
                checkBox6.setChecked(true);
            } else {
                checkBox6.setChecked(false);
            }
        } else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia7_6", "Data N/A")), true);
                    editor6.apply();
                } else {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia7_6", "Data N/A")), false);
                    editor6.apply();
                }
            }
        });

        // Last box, same restore-then-listen order as the first.
        checkBox7 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_7);
        SharedPreferences.Editor editor7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        SharedPreferences sp7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        if (sp7.contains(String.valueOf(sp.getString("Cdia7_7", "Data N/A")))) {
            if (sp7.getBoolean(String.valueOf(sp.getString("Cdia7_7", "Data N/A")), false)) {
                checkBox7.setChecked(true);
            } else {
                checkBox7.setChecked(false);
            }
        } else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia7_7", "Data N/A")), true);
                    editor7.apply();
                } else {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia7_7", "Data N/A")), false);
                    editor7.apply();
                }
            }
        });

        
        // The fragment displays the returned view, and the seven listeners keep their boxes and
        // editors as long as they stay attached to it.
        return v;
    }
    /**
     * Non-static inner class, so each instance is tied to this fragment. Constructing it opens the
     * dialog as a side effect; onClick discards the object at once.
     */
    public class Frag1 {
        SharedPreferences sp;
        TextView comida;
        public Frag1(Context context) {
            final Dialog dialog = new Dialog(context);
            // The title must be removed before setContentView, since Android rejects window
            // features requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so the Back key closes the dialog without any code here.
            dialog.setCancelable(true);
            // A transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_1",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            // setText(int) takes the number as a string resource id, not as text to print, so the
            // value under "dia1_1" must be a string resource id.
            comida.setText(sp.getInt("dia1_1",0));

            // show() comes last so the dialog appears with its text already set.
            dialog.show();
        }
    }

    /**
     * Same as Frag1 but reads "dia1_2"; every dialog class uses the same layout and fills the same
     * dia1 TextView.
     */
    public class Frag2 {
        SharedPreferences sp;
        TextView comida;
        public Frag2(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_2",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_2",0));

            dialog.show();
        }
    }

    public class Frag3 {
        SharedPreferences sp;
        TextView comida;
        public Frag3(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_3",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3",0));

            dialog.show();
        }
    }

    public class Frag4 {
        SharedPreferences sp;
        TextView comida;
        public Frag4(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_4",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4",0));

            dialog.show();
        }
    }

    public class Frag5 {
        SharedPreferences sp;
        TextView comida;
        public Frag5(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_5",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5",0));

            dialog.show();
        }
    }

    public class Frag6 {
        SharedPreferences sp;
        TextView comida;
        public Frag6(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_6",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6",0));

            dialog.show();
        }
    }
    /**
     * Last of the seven dialogs, opened by Button7 and reading "dia1_7".
     */
    public class Frag7 {
        SharedPreferences sp;
        TextView comida;
        public Frag7(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_7",0);

            comida = (TextView)dialog.findViewById(R.id.dia1);
            // As in Frag1, the stored int is taken as a resource id.
            comida.setText(sp.getInt("dia1_7",0));

            dialog.show();
        }
    }
    /**
     * Maps each row's view id to its dialog class; any other id matches no case and does nothing.
     * getContext() supplies the host context the dialog needs for its window.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // The new object is not kept; its constructor has already shown the dialog.
            case R.id.Button1: new Frag1(getContext());break;
            case R.id.Button2: new Frag2(getContext());break;
            case R.id.Button3: new Frag3(getContext());break;
            case R.id.Button4: new Frag4(getContext());break;
            case R.id.Button5: new Frag5(getContext());break;
            case R.id.Button6: new Frag6(getContext());break;
            case R.id.Button7: new Frag7(getContext());break;
        }

    }
}
