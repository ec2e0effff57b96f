package MelnoVio;

import javax.microedition.rms.RecordStore;

/* Keeps a value under a key, one record store a key, so that it outlives the program */
public class rms_counter {

	/* the value stored under the key, or "" when nothing is stored */
	public static String Get(String key)
	{
		String value = "";
		try
		{
			RecordStore store = RecordStore.openRecordStore(key, true);
			if(store.getNumRecords() > 0)
			{
				value = new String(store.getRecord(1));
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
		}
		return value;
	}

	public static void Set(String key, String value)
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(key, true);
			byte[] data = value.getBytes();
			if(store.getNumRecords() > 0)
			{
				store.setRecord(1, data, 0, data.length);
			}
			else
			{
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
