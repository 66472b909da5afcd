/*
 * Wraps a TaskMessenger so that its handOverItem call can be submitted to an executor.
 * MessengerDispatcher does this for block completion, handing a new instance to BLOCK_EXECUTOR.
 */
package androidx.legacy.widget;

import app.browser.TaskMessenger;

import app.strings.StringTable;

/**
 * Runnable that only calls handOverItem on the listener given at construction. The byte and string
 * fields are plain state with accessors that run never reads.
 */
public final class MessengerPauseTask implements Runnable
{
    /**
     * Assigned once in the constructor and the only field that run uses.
     */
    public final TaskMessenger pausedMessenger;
    public byte hsijvp;
    public String hsijvq;
    public String hsijvr;
    public String hsijvs;
    
    public MessengerPauseTask(final TaskMessenger worker)
    {
        super();
        this.pausedMessenger = worker;
        this.hsijvp = 0;
        // The three string fields start from fixed StringTable entries and hsijvp starts at 0;
        // each can be replaced through its setter.
        this.hsijvq = StringTable.decryptTableEntry(1081);
        this.hsijvr = StringTable.decryptTableEntry(1082);
        this.hsijvs = StringTable.decryptTableEntry(1083);
    }

    @Override
    public void run()
    {
        // Runs on whichever thread executes this task, so when MessengerDispatcher submits it,
        // handOverItem runs on a BLOCK_EXECUTOR thread rather than the main thread.
        this.pausedMessenger.handOverItem();
    }


    public byte hsijvx() 
    {
        return this.hsijvp;
    }

    public void hsijvy(byte state)
    {
        this.hsijvp = state;
    }


    public String hsijvz()
    {
        return this.hsijvq;
    }

    public void hsijwa(String name)
    {
        this.hsijvq = name;
    }


    public String hsijwb()
    {
        return this.hsijvr;
    }

    public void hsijwc(String path)
    {
        this.hsijvr = path;
    }


    public String hsijwd()
    {
        return this.hsijvs;
    }

    public void hsijwe(String key)
    {
        this.hsijvs = key;
    }
}
