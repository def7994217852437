/*
 * Runs low-resolution page rendering tasks on fixed-size thread pools kept in a list. New tasks go
 * to the last pool, and a new pool is added when the list is empty or the last pool is shut down.
 * interrupt shuts down every pool and blocks all later additions.
 */
package it.taldalor.flipper.download;

import android.util.Log;

import it.taldalor.flipper.models.Page;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gestisce la creazione dei file low resolution delle pagine
 */
public class Renderer {
    /**
     * Never reset, so a renderer stays unusable once interrupted.
     */
    private boolean interrupted = false;
    private LinkedList<ExecutorService> executorService;

    public Renderer(){
        executorService = new LinkedList<>();
    }

    public void addPDFRender(String temp_low, Page page, String pathPDF, String pathSave, IRendererEvents iRendererEvents){
        if(!interrupted){
            try{
                if(executorService.size()==0 || executorService.getLast()==null || executorService.getLast().isShutdown()){
                    Log.wtf("Renderer", "Aggiunto executor");
                    // Two threads when the maximum heap is above 100,000,000 bytes, otherwise one.
                    // A 256 MB heap gets two.
                    int e_service = Runtime.getRuntime().maxMemory()>100000000 ? 2 : 1;
                    executorService.addLast(Executors.newFixedThreadPool(e_service));
                }
                RendererThread rendererThread = new RendererThread(temp_low, page, pathPDF, pathSave);
                rendererThread.setiRendererEvents(iRendererEvents);
                executorService.getLast().execute(rendererThread);
            }catch (Exception e){
                // A task that fails to submit is logged and dropped, and its completion callback
                // never runs.
                e.printStackTrace();
            }
        }
    }

    /**
     * shutdownNow stops queued tasks and interrupts running ones in every pool.
     */
    public void interrupt(){
        interrupted = true;
        if(executorService.size()>0){
            for(ExecutorService executor : executorService) {
                executor.shutdownNow();
            }
        }
    }

}
