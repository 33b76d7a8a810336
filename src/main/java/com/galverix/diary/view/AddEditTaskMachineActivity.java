/*
 * Lets the user choose machines for one task and hands them back as new task-machine links.
 * onCreate loads every stored machine from the database, reads the project, task, unique id and
 * existing link list from the starting intent, and shows the machines in a checkable list. Each
 * tap flips a machine's checked flag and adds it to or removes it from the selection. The create
 * button opens the machine editor and appends any machine it returns. Save turns the current
 * selection into link records and returns them to the caller under "tempList".
 */
package com.galverix.diary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TaskMachineAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditTaskMachineBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.ArrayList;
import java.util.List;

public class AddEditTaskMachineActivity extends AppCompatActivity {

    ActivityAddEditTaskMachineBinding binding;
    Context context;
    AppDatabase database;
    /**
     * Cleared at the start of each save, so it holds only the links that save produced, which are
     * the ones returned to the caller.
     */
    List<CombineTaskMachineModel> templist = new ArrayList<>();
    /**
     * Machines currently ticked, in the order they were ticked; the save handler reads only this
     * list, so toggles the adapter does not report are not saved.
     */
    List<MachineModel> selectMachineList = new ArrayList<>();
    /**
     * Backs the adapter directly, so adding a machine here and then calling a notify method is
     * enough to show it.
     */
    List<MachineModel> machineList = new ArrayList<>();
    TaskMachineAdapter taskMachineAdapter;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * result registration requires.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    CombineTaskMachineModel taskMachineModel;
    TaskModel taskModel;
    ProjectModel projectModel;
    CombineModel combineModel;
    /**
     * Link list passed in under "list"; it becomes the combined model's task-machine list, so each
     * save appends its new links to it.
     */
    List<CombineTaskMachineModel> combineModelList=new ArrayList<>();
    String uniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_task_machine);
        context = this;
        //database
        database = AppDatabase.getInstance(this);
        //load machine data
        machineList = database.machineDao().getAllMachine();
        //setup ad
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        //set up layout manager and recycler view
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setHasFixedSize(true);
        projectModel = getIntent().getParcelableExtra("projectModel");

        taskModel = getIntent().getParcelableExtra("taskModel");
        uniqueId = getIntent().getStringExtra("uniqueId");
        // Runs before the create handler can add anything, so at start-up the empty-state label
        // reflects only what the database returned.
        setVisiblelable();
        combineModel=new CombineModel();
        combineModelList=getIntent().getParcelableArrayListExtra("list");
        combineModel.setTaskMachineModels(combineModelList);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 10 or more machines in the list, creating another requires the ad-free
                // flag; for example, with 10 machines and the flag false, the premium screen opens
                // instead of the editor.
                if (machineList.size() >= 10) {
                    if (AppPref.getIsAdfree(context) == false) {
                        startActivity(new Intent(AddEditTaskMachineActivity.this, PremiumActivity.class));
                    } else {
                        // A returned machine goes straight into the visible list but is not
                        // ticked, so it is not saved until the user taps it.
                        activityLauncher.launch(new Intent(AddEditTaskMachineActivity.this, AddEditMachineActivity.class).putExtra("projectModel",projectModel),result -> {
                            Intent data = result.getData();
                            //check null or not
                            if (data != null) {
                                // A result without data leaves the list and the label unchanged.
                                MachineModel machineModel=data.getParcelableExtra("machineModel");
                                machineList.add(machineModel);
                                setVisiblelable();
                                taskMachineAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    activityLauncher.launch(new Intent(AddEditTaskMachineActivity.this, AddEditMachineActivity.class).putExtra("projectModel",projectModel),result -> {
                        Intent data = result.getData();
                        //check null or not
                        if (data != null) {
                            MachineModel machineModel=data.getParcelableExtra("machineModel");
                            machineList.add(machineModel);
                            setVisiblelable();
                            taskMachineAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        // The callback reads taskMachineAdapter only when a tap arrives, by which time this
        // assignment has completed.
        taskMachineAdapter = new TaskMachineAdapter(context, machineList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                //click machine and toggle its checked state
                machineList.get(position).setChecked(!machineList.get(position).isChecked());
                //notifyitem changed task machine adapter
                taskMachineAdapter.notifyItemChanged(position);
                //check if machine is checked then add the list
                if (machineList.get(position).isChecked()) {
                    // Unticking removes the same object that ticking added, so a row tapped twice
                    // ends up out of the selection.
                    selectMachineList.add(machineList.get(position));
                } else {
                    selectMachineList.remove(machineList.get(position));
                }
            }
        });
        //set adapter to recycler
        binding.recyclerview.setAdapter(taskMachineAdapter);
        //click save button
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //clear all previous values
                templist.clear();
                // Each ticked machine yields one new link; for example, ticking machines A and B
                // gives two links, each with the task's id, a fresh link id, the machine's id,
                // name and unit of measurement, unit 0.0 and include set to true.
                for (int i = 0; i < selectMachineList.size(); i++) {
                    taskMachineModel = new CombineTaskMachineModel();
                    taskMachineModel.setTaskMachineModel(new TaskMachineModel());
                    //set value
                    taskMachineModel.getTaskMachineModel().setTaskId(taskModel.getTaskId());
                    taskMachineModel.getTaskMachineModel().setTaskMachineId(Constant.getUniqueId());
                    taskMachineModel.getTaskMachineModel().setMachineId(selectMachineList.get(i).getMachineId());
                    taskMachineModel.setMachineName(selectMachineList.get(i).getMachineName());
                    // New links start at zero units and marked as included.
                    taskMachineModel.getTaskMachineModel().setUnit(0.0);
                    taskMachineModel.getTaskMachineModel().setInclude(true);
                    // After this, each link is held both in the combined model's list and in the
                    // returned temporary list.
                    taskMachineModel.setUnitOfMeasurement(selectMachineList.get(i).getUnitOfMeasurement());
                    //add the new task machine to the combined model
                    combineModel.getTaskMachineModels().add(taskMachineModel);
                    //add item in list
                    templist.add(taskMachineModel);
                }
                //return the selected task machine list
                Intent intent=getIntent();
                // The starting intent is reused as the result, so its original extras travel back
                // along with the copied list of new links.
                intent.putExtra("tempList",new ArrayList<>(templist));
                setResult(RESULT_OK,intent);
                //close activity
                finish();
            }
        });
    }

    //set visibility of lable
    public void setVisiblelable() {
        //hide the label when machine data is available
        if (machineList.size() > 0) {
            // Called at start-up and after each added machine, so the label shows only while the
            // machine list is empty.
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }
}
