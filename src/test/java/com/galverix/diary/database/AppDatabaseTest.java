package com.galverix.diary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void projectWithTaskRowsAndPaymentRoundTrip() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();

        ProjectModel project = new ProjectModel();
        project.setProjectId("dbt-p1");
        project.setProjectName("Bridge");
        project.setStatus(Constant.Ongoing);
        project.setProjectValue(1500.5);
        project.setCreatedOn(now);
        db.projectDao().insertProjectField(project);

        TaskModel task = new TaskModel();
        task.setTaskId("dbt-t1");
        task.setProjectId("dbt-p1");
        task.setTemperature(21.5);
        task.setCreatedon(now);
        db.taskDao().insertTaskField(task);

        db.workerDao().insertWorkerField(new WorkerModel("dbt-w1", "Alex", "a@mail.example", "555", now));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("dbt-tw1", "dbt-t1", "dbt-w1", 7.5, true));
        db.machineDao().insertMachineField(new MachineModel("dbt-m1", "Forklift", "hours", now));
        db.taskMachineDao().insertTaskMachineField(new TaskMachineModel("dbt-tm1", "dbt-t1", "dbt-m1", 3, 1));

        TaskMaterialModel material = new TaskMaterialModel();
        material.setMaterialId("dbt-mt1");
        material.setTaskId("dbt-t1");
        material.setMaterialName("Cement");
        material.setQty(10);
        material.setPrice(4.2);
        db.taskMaterialDao().insertTaskMaterialField(material);

        TransactionModel payment = new TransactionModel();
        payment.setTransactionId("dbt-tr1");
        payment.setDate(now);
        payment.setAmount(250);
        payment.setTransactionType(1);
        payment.setPaymentType(2);
        db.transactionDao().insertTransactionField(payment);

        List<ProjectModel> ongoing = db.projectDao().getAllProject(Constant.Ongoing);
        assertTrue(ongoing.contains(project));
        assertEquals("Bridge", ongoing.get(ongoing.indexOf(project)).getProjectName());
        assertFalse(db.projectDao().getAllProject(Constant.Complete).contains(project));

        List<TaskModel> tasks = db.taskDao().getAllTask("dbt-p1");
        assertEquals(1, tasks.size());
        assertEquals(21.5, tasks.get(0).getTemperature(), 0);

        List<CombineTaskWorkerModel> workers = db.taskDao().getAllTaskWorker("dbt-t1");
        assertEquals(1, workers.size());
        assertEquals("Alex", workers.get(0).getWorkerName());
        assertEquals(7.5, workers.get(0).getTaskWorkerModel().getHours(), 0);

        List<CombineTaskMachineModel> machines = db.taskDao().getAllTaskMachine("dbt-t1");
        assertEquals("Forklift", machines.get(0).getMachineName());
        assertEquals(1, machines.get(0).getTaskMachineModel().getCount());

        assertEquals("Cement", db.taskMaterialDao().getAllTaskMaterial("dbt-t1").get(0).getMaterialName());

        List<TransactionModel> payments = db.transactionDao().getAllTransaction();
        TransactionModel read = payments.get(payments.indexOf(payment));
        assertEquals(250, read.getAmount(), 0);
        assertEquals(2, read.getPaymentType());
    }
}
