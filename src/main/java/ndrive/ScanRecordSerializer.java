package ndrive;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.Continuation;

public final class ScanRecordSerializer extends AritySuspendLambda implements SuspendFunction2 {
   public Object value;
   public final ScanRecordKeys keys;

   public ScanRecordSerializer(ScanRecordKeys keys, Continuation continuation) {
      super(2, continuation);
      this.keys = keys;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonHelpers.throwOnFailure(result);
      ScanRecord record = (ScanRecord) this.value;
      JsonObjectBuilder serviceDataJson = null;
      Object json = null;
      if (record != null) {
         ScanRecordKeys keys = this.keys;
         Objects.requireNonNull(keys);

         JsonObjectBuilder builder = new JsonObjectBuilder();
         Number flags = record.getAdvertiseFlags();
         if (flags != null) {
            builder.putInt((String) keys.advertiseFlagsKey.getValue(), flags.intValue());
         }

         byte[] bytes = record.getBytes();
         if (bytes != null) {
            JsonElementArray bytesJson = ScanRecordJson.toJsonBytes(bytes);
            builder.put((String) keys.bytesKey.getValue(), bytesJson);
         }

         SparseArray<byte[]> manufacturerData = record.getManufacturerSpecificData();
         JsonObjectBuilder manufacturerJson;
         if (manufacturerData == null) {
            manufacturerJson = null;
         } else {
            manufacturerJson = new JsonObjectBuilder();
            int count = manufacturerData.size();

            for (int i = 0; i < count; ++i) {
               byte[] data = manufacturerData.valueAt(i);
               Integer manufacturerId = manufacturerData.keyAt(i);
               if (data != null) {
                  manufacturerJson.put(manufacturerId.toString(), ScanRecordJson.toJsonBytes(data));
               }
            }
         }

         if (manufacturerJson != null) {
            builder.put((String) keys.manufacturerKey.getValue(), manufacturerJson);
         }

         JsonElementArray serviceUuids = ScanRecordJson.toJsonUuids(record.getServiceUuids());
         if (serviceUuids != null) {
            builder.put((String) keys.serviceUuidsKey.getValue(), serviceUuids);
         }

         JsonElementArray fallbackUuids = ScanRecordJson.toJsonUuids(ScanRecordJson.collectServiceUuids(record));
         if (fallbackUuids != null) {
            builder.put((String) keys.serviceUuidsFallbackKey.getValue(), fallbackUuids);
         }

         Number txPower = record.getTxPowerLevel();
         if (txPower != null) {
            builder.putInt((String) keys.txPowerKey.getValue(), txPower.intValue());
         }

         Map<ParcelUuid, byte[]> serviceData = record.getServiceData();
         if (serviceData != null) {
            serviceDataJson = new JsonObjectBuilder();
            json = serviceDataJson;
            for (Map.Entry<ParcelUuid, byte[]> entry : serviceData.entrySet()) {
               ParcelUuid uuid = entry.getKey();
               byte[] data = entry.getValue();
               serviceDataJson.put(uuid.getUuid().toString(), ScanRecordJson.toJsonBytes(data));
            }
         }

         if (json != null) {
            builder.put((String) keys.serviceDataKey.getValue(), serviceDataJson);
         }

         json = builder.toString();
      }

      return json;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ScanRecordSerializer serializer = new ScanRecordSerializer(this.keys, continuation);
      serializer.value = value;
      return serializer;
   }

   @Override
   public final Object invoke(Object record, Object continuation) {
      return ((ScanRecordSerializer) this.create((ScanRecord) record, (Continuation) continuation)).invokeSuspend(UnitValue.UNIT);
   }
}
