/*
 * Collects the birth-plan part of a visit and passes it on, with every value it received, to
 * SevenVisit3Activity. Spinners, a text field and four pairs of minus/plus listeners write answers
 * into this activity's public fields. The Next button reads those fields, joins them into one
 * bulleted text and starts the next screen. onCreate needs extras that include a parcelable
 * "patientList"; without either, it throws NullPointerException before any view is wired.
 */
package com.priretra.ui.visits.seven;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.model2.PatientRecord;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import unnamed.BirthPlanWhoToggleListener;
import unnamed.EpiduralToggleListener;
import unnamed.SevenVisitFinancesClickListener;
import unnamed.SevenVisitTransportToggleListener;

public final class SevenVisitBirthPlanActivity extends AppCompatActivity {
	public HashMap _$_findViewCache;

	/**
	 * Index read from the "positions" extra (0 if absent) and forwarded unchanged.
	 */
	public int position;
	public ArrayList<PatientRecord> patientList = new ArrayList<>();
	/**
	 * Starts empty; its value is forwarded under the key "birthCompaion".
	 */
	public String birthCompanion = "";
	/**
	 * Rebuilt on every Next press: one bullet line per answer, each ending in a newline.
	 */
	public String allBirthPlan = "";
	/**
	 * Mirrors the place-of-delivery field; empty means the place line is left out of the plan.
	 */
	public String placeOfDelivery = "";
	public String modeOfDelivery = "";
	// The transport, epidural and finance answers: a set, so tapping an answer again keeps one line.
	public LinkedHashSet<String> birthPlanLines = new LinkedHashSet<>();
	public String labour = "";
	/**
	 * Set from the who spinner's selected entry.
	 */
	public String whoIsIt = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seven_visit_birth_plan);
		setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// These values are not used here, only forwarded. They are final so the Next listener
			// can capture them.
			final ArrayList<String> histroyArray = extras.getStringArrayList("histroyArray");
			final ArrayList<String> examinationGenralArray = extras.getStringArrayList("examinationGenralArray");
			final String prValueFlag = extras.getString("prValueFlag");
			final String bpSystolicValueFlag = extras.getString("bpSystolicValueFlag");
			final String bpDiastolicValueFlag = extras.getString("bpDiastolicValueFlag");
			final String proteinuriaValueFlag = extras.getString("proteinuriaValueFlag");
			final ArrayList<String> commonArray = extras.getStringArrayList("commonArray");
			final String chestCvs = extras.getString("chestCvs");
			final String pAValueFlag = extras.getString("pAValueFlag");
			ArrayList<PatientRecord> patients = extras.getParcelableArrayList("patientList");
			if (patients == null) {
				throw new NullPointerException();
			} else {
				this.patientList = patients;
				// Bundle.getInt returns 0 when "positions" is missing.
				this.position = extras.getInt("positions");
				((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View it) {
						// Leaves without building or forwarding anything; the answers on this
						// screen are dropped.
						SevenVisitBirthPlanActivity.this.finish();
					}
				});
				((MyButtonSemiBold) this.findCachedView(R.id.btn_first_visit4_next)).setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Rebuild the plan from scratch on every press: the answers above, then the
						// form lines (the answers themselves are kept for the next press).
						ArrayList<String> planLines = new ArrayList<>(SevenVisitBirthPlanActivity.this.birthPlanLines);
						// Cleared before the loop below appends to it; otherwise a second press
						// would repeat every line after the first plan.
						SevenVisitBirthPlanActivity.this.allBirthPlan = "";

						// Example: placeOfDelivery "Home" gives the line "• Place of delivery -
						// Home". If the field is empty, no place line is added.
						if (!"".equals(SevenVisitBirthPlanActivity.this.placeOfDelivery)) {
							planLines.add(new StringBuilder().append("\u2022 Place of delivery - ")
									.append(SevenVisitBirthPlanActivity.this.placeOfDelivery)
									.toString());
						}

						if ("".equals(SevenVisitBirthPlanActivity.this.birthCompanion)) {
							planLines.add(new StringBuilder().append("\u2022 Who is it - ")
									.append(SevenVisitBirthPlanActivity.this.whoIsIt)
									.toString());
						}

						// Added even when no spinner selection has been reported; the line then
						// ends after the dash because modeOfDelivery is still "".
						planLines.add(new StringBuilder().append("\u2022 Mode of delivery - ")
								.append(SevenVisitBirthPlanActivity.this.modeOfDelivery)
								.toString());
						planLines.add(new StringBuilder().append("\u2022 Labour - ")
								.append(SevenVisitBirthPlanActivity.this.labour)
								.toString());
						ArrayList<String> lines = planLines;
						if (lines != null && lines.size() > 0) {
							int size = lines.size();

							// Example: lines ["• Mode of delivery - A", "• Labour - B"] give
							// allBirthPlan "• Mode of delivery - A\n• Labour - B\n", with a
							// newline after the last line too.
							for (int index = 0; index < size; ++index) {
								SevenVisitBirthPlanActivity activity = SevenVisitBirthPlanActivity.this;
								StringBuilder builder = new StringBuilder().append(SevenVisitBirthPlanActivity.this.allBirthPlan);
								String line = lines.get(index);
								activity.allBirthPlan = builder.append(line).append("\n").toString();
							}
						}

						// Forwards each incoming extra under the same key, adding the companion,
						// the plan text, the position and the patient list. This activity is not
						// finished, so going back returns here with the fields intact.
						Intent intent = new Intent(SevenVisitBirthPlanActivity.this, SevenVisit3Activity.class);
						intent.putStringArrayListExtra("histroyArray", histroyArray);
						intent.putStringArrayListExtra("commonArray", commonArray);
						intent.putStringArrayListExtra("examinationGenralArray", examinationGenralArray);
						intent.putExtra("prValueFlag", prValueFlag);
						intent.putExtra("bpSystolicValueFlag", bpSystolicValueFlag);
						intent.putExtra("bpDiastolicValueFlag", bpDiastolicValueFlag);
						intent.putExtra("proteinuriaValueFlag", proteinuriaValueFlag);
						intent.putExtra("chestCvs", chestCvs);
						intent.putExtra("pAValueFlag", pAValueFlag);
						intent.putExtra("birthCompaion", SevenVisitBirthPlanActivity.this.birthCompanion);
						intent.putExtra("allBirthPlan", SevenVisitBirthPlanActivity.this.allBirthPlan);
						intent.putExtra("positions", SevenVisitBirthPlanActivity.this.position);
						intent.putParcelableArrayListExtra("patientList", SevenVisitBirthPlanActivity.this.patientList);
						SevenVisitBirthPlanActivity.this.startActivity(intent);
					}
				});
				((MyTextViewSemiBold) findCachedView(R.id.tv_birth_minus)).setOnClickListener(new BirthPlanWhoToggleListener(0, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_birth_plus)).setOnClickListener(new BirthPlanWhoToggleListener(1, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_transport_minus)).setOnClickListener(new SevenVisitTransportToggleListener(0, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_transport_plus)).setOnClickListener(new SevenVisitTransportToggleListener(1, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_relief_minus)).setOnClickListener(new EpiduralToggleListener(0, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_relief_plus)).setOnClickListener(new EpiduralToggleListener(1, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_financiers_minus)).setOnClickListener(new SevenVisitFinancesClickListener(0, this));
				((MyTextViewSemiBold) findCachedView(R.id.tv_financiers_plus)).setOnClickListener(new SevenVisitFinancesClickListener(1, this));
				// Each spinner is set up only if its view exists in the layout. A null lookup
				// skips that block.
				if ((Spinner) findCachedView(R.id.sippnerWho) != null) {
					ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
							this.getResources().getStringArray(R.array.whoisit));
					Spinner whoSpinner = (Spinner) this.findCachedView(R.id.sippnerWho);
					whoSpinner.setAdapter(adapter);
					whoSpinner = (Spinner) this.findCachedView(R.id.sippnerWho);
					whoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							SevenVisitBirthPlanActivity activity = SevenVisitBirthPlanActivity.this;
							// Looks up the array again on each selection rather than asking the
							// adapter. This stays correct only while the adapter is built from
							// this same array.
							String selected = activity.getResources().getStringArray(R.array.whoisit)[position];
							activity.whoIsIt = selected;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
				}

				if ((Spinner) this.findCachedView(R.id.sp_vaginal) != null) {
					ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
							this.getResources().getStringArray(R.array.Delivery));
					Spinner deliverySpinner = (Spinner) this.findCachedView(R.id.sp_vaginal);
					deliverySpinner.setAdapter(adapter);
					deliverySpinner = (Spinner) this.findCachedView(R.id.sp_vaginal);
					deliverySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							// Same pattern for R.array.Delivery. The position from the spinner
							// indexes the array the adapter was built from.
							String name = getResources().getStringArray(R.array.Delivery)[position];
							modeOfDelivery = name;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
				}

				if ((Spinner) this.findCachedView(R.id.labour) != null) {
					ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
							this.getResources().getStringArray(R.array.Labour));
					Spinner labourSpinner = (Spinner) this.findCachedView(R.id.labour);
					labourSpinner.setAdapter(adapter);
					labourSpinner = (Spinner) this.findCachedView(R.id.labour);
					labourSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							// Same pattern for R.array.Labour; the chosen entry becomes the Labour
							// line of the plan.
							String name = getResources().getStringArray(R.array.Labour)[position];
							labour = name;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
				}

				((MyEditTextViewRegular) findCachedView(R.id.place_of_delivery))
						.addTextChangedListener(new TextWatcher() {
							@Override
							public void afterTextChanged(Editable s) {}

							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
								// Reads the field's current text through the view cache instead of
								// the CharSequence argument. An empty field resets placeOfDelivery
								// to "", so the place line is omitted.
								boolean flag = ((MyEditTextViewRegular) findCachedView(R.id.place_of_delivery))
										.getText().toString().equals("");
								if(flag){
									placeOfDelivery = "";
								}else{
									placeOfDelivery = ((MyEditTextViewRegular) findCachedView(R.id.place_of_delivery))
											.getText().toString();

								}
							}
						});
			}
		} else {
			throw new NullPointerException();
		}
	}

	// Looks up a view by id once and caches it
	public View findCachedView(int id) {
		// The map is created lazily, on the first lookup.
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		// Keys are boxed view ids. A later call for the same id returns the cached view instead of
		// searching the hierarchy again.
		View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
		if (view == null) {
			view = findViewById(id);
			this._$_findViewCache.put(id, view);
		}
		return view;
	}
}
