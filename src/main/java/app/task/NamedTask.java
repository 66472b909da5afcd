package app.task;

import com.google.android.material.behavior.EngineLog;

import app.strings.StringTable;

public abstract class NamedTask{
    public final String name;
    public byte priority;
    public char level;

    public NamedTask(String name){
        this.name = name;
        priority = 0;
        // The two constructors leave different level values, so level shows which one built the
        // task.
        level = 107;
    }

    public NamedTask(String name, boolean firstRequest){
        this.name = name;
        if(firstRequest){
            // Only this constructor, and only when firstRequest is true, passes the name to
            // logWarn. This happens before priority and level are set.
            EngineLog.logWarn(this, StringTable.decryptTableEntry(524), new Object[]{name});
        }
        priority = 0;
        level = 116;
    }

	public final String getName() {
		return this.name;
	}

	public byte getPriority() {
		return this.priority;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}

	public char getLevel() {
		return this.level;
	}

	public void setLevel(char level) {
		this.level = level;
	}
	
	
    /**
     * Null until assigned, so callers must check it before running it.
     */
    public Runnable onComplete = null;
    
}
