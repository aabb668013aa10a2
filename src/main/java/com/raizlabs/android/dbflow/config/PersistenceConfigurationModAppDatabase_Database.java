/*
 * Describes one DBFlow database, named ModAppDatabase, to the library's DatabaseHolder. The
 * constructor links each of fifteen persistable classes to this definition and records two
 * migrations keyed by database version. It then fills the inherited models list, table-name map
 * and adapter map. The three collections get the same fifteen classes, so each class has exactly
 * one table name and one adapter. The two getters tie the definition to the
 * PersistenceConfiguration class and to its database name.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;

import de.tellero.carnet.app.account.storage.pso.persistence.PersistablePersonalization;
import de.tellero.carnet.app.account.storage.pso.persistence.PersistablePersonalization_Adapter;
import de.tellero.carnet.app.account.storage.pso.persistence.PersistablePoi;
import de.tellero.carnet.app.account.storage.pso.persistence.PersistablePoi_Adapter;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePoiLocationModel;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePoiLocationModel_Adapter;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistableTour;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistableTourDestination;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistableTourDestination_Adapter;
import de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistableTour_Adapter;
import de.tellero.carnet.app.commuter.model.PersistableAppointment;
import de.tellero.carnet.app.commuter.model.PersistableAppointment_Adapter;
import de.tellero.carnet.app.commuter.model.PersistableParticipant;
import de.tellero.carnet.app.commuter.model.PersistableParticipant_Adapter;
import de.tellero.carnet.app.evreza.persistence.PersistableSecureElement;
import de.tellero.carnet.app.evreza.persistence.PersistableSecureElement_Adapter;
import de.tellero.carnet.app.evreza.persistence.PersistableTee;
import de.tellero.carnet.app.evreza.persistence.PersistableTee_Adapter;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.model.PendingEmailLoginState_Adapter;
import de.tellero.carnet.app.state.model.PersistentClientId;
import de.tellero.carnet.app.state.model.PersistentClientId_Adapter;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.PersistentUser_Adapter;
import de.tellero.carnet.app.state.model.PersistentVehicleImageData;
import de.tellero.carnet.app.state.model.PersistentVehicleImageData_Adapter;
import de.tellero.carnet.app.state.model.PersistentVehicleMetadata;
import de.tellero.carnet.app.state.model.PersistentVehicleMetadata_Adapter;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import de.tellero.carnet.app.state.persistence.migration.sop2520.v5001.DeleteLegacyPersonalization;
import de.tellero.carnet.app.state.persistence.migration.sop2520.v5002.DeletePersonalization;

import java.util.ArrayList;
import java.util.List;

public final class PersistenceConfigurationModAppDatabase_Database extends DatabaseDefinition {
  /**
   * Takes the shared holder so that a lookup by model class, such as PersistableTee, resolves to
   * this database. The holder is also passed to the appointment adapter, the only adapter built
   * with it.
   */
  public PersistenceConfigurationModAppDatabase_Database(DatabaseHolder holder) {
    // Lists the same fifteen classes that are added to models below, though in a different order.
    holder.putDatabaseForTable(PersistableAppointment.class, this);
    holder.putDatabaseForTable(PersistableTee.class, this);
    holder.putDatabaseForTable(PersistablePersonalization.class, this);
    holder.putDatabaseForTable(PersistentVehicleMetadata.class, this);
    holder.putDatabaseForTable(PersistentUser.class, this);
    holder.putDatabaseForTable(PersistentClientId.class, this);
    holder.putDatabaseForTable(PersistableTour.class, this);
    holder.putDatabaseForTable(PersistableParticipant.class, this);
    holder.putDatabaseForTable(PersistablePoiLocationModel.class, this);
    // The legacy PersistablePersonalization is written out in full because the imported
    // PersistablePersonalization, from the non-legacy package, has the same simple name.
    holder.putDatabaseForTable(de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization.class, this);
    holder.putDatabaseForTable(PersistablePoi.class, this);
    holder.putDatabaseForTable(PersistentVehicleImageData.class, this);
    holder.putDatabaseForTable(PendingEmailLoginState.class, this);
    holder.putDatabaseForTable(PersistableSecureElement.class, this);
    holder.putDatabaseForTable(PersistableTourDestination.class, this);

    // One variable is reused for each version's list; assigning a new list to it after a put
    // leaves the list already stored in migrationMap untouched.
    List<Migration> migrations;

    migrations = new ArrayList<>();
    // The list is stored before it is filled. This works because the map keeps a reference to the
    // same list, so the add on the next line still lands under key 5001.
    migrationMap.put(5001, migrations);
    // Version 5001 holds a single migration, so a database upgraded from 5000 to 5002 runs this
    // list first and then the one under 5002.
    migrations.add(new DeleteLegacyPersonalization());

    migrations = new ArrayList<>();
    // Same pattern for version 5002, with DeletePersonalization as its only entry.
    migrationMap.put(5002, migrations);
    migrations.add(new DeletePersonalization());

    // Each model takes three steps: add the class to models, map its table name to the class, and
    // map the class to its adapter.
    models.add(PersistableAppointment.class);
    modelTableNames.put("PersistableAppointment", PersistableAppointment.class);
    // Unlike every other adapter here, this one receives the holder as well as the database.
    modelAdapters.put(PersistableAppointment.class, new PersistableAppointment_Adapter(holder, this));

    models.add(PersistableTee.class);
    modelTableNames.put("PersistableTee", PersistableTee.class);
    modelAdapters.put(PersistableTee.class, new PersistableTee_Adapter(this));

    models.add(PersistablePersonalization.class);
    // This class is stored under the table name PersistablePSO rather than its class name. That
    // leaves the name PersistablePersonalization for the legacy class with the same simple name.
    modelTableNames.put("PersistablePSO", PersistablePersonalization.class);
    modelAdapters.put(PersistablePersonalization.class, new PersistablePersonalization_Adapter(this));

    models.add(PersistentVehicleMetadata.class);
    modelTableNames.put("PersistentVehicleMetadata", PersistentVehicleMetadata.class);
    modelAdapters.put(PersistentVehicleMetadata.class, new PersistentVehicleMetadata_Adapter(this));

    models.add(PersistentUser.class);
    modelTableNames.put("PersistentUser", PersistentUser.class);
    modelAdapters.put(PersistentUser.class, new PersistentUser_Adapter(this));

    models.add(PersistentClientId.class);
    modelTableNames.put("PersistentClientId", PersistentClientId.class);
    modelAdapters.put(PersistentClientId.class, new PersistentClientId_Adapter(this));

    models.add(PersistableTour.class);
    modelTableNames.put("PersistableTour", PersistableTour.class);
    modelAdapters.put(PersistableTour.class, new PersistableTour_Adapter(this));

    models.add(PersistableParticipant.class);
    modelTableNames.put("PersistableParticipant", PersistableParticipant.class);
    modelAdapters.put(PersistableParticipant.class, new PersistableParticipant_Adapter(this));

    models.add(PersistablePoiLocationModel.class);
    modelTableNames.put("PersistablePoiLocationModel", PersistablePoiLocationModel.class);
    modelAdapters.put(PersistablePoiLocationModel.class, new PersistablePoiLocationModel_Adapter(this));

    models.add(de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization.class);
    // The legacy class keeps the table name PersistablePersonalization. Together with the earlier
    // mapping, looking up PersistablePersonalization yields this class, while PersistablePSO
    // yields the non-legacy one.
    modelTableNames.put("PersistablePersonalization",
        de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization.class);
    // Both key and value use the full legacy names, so they refer to the legacy class and adapter
    // rather than the imported ones of the same name.
    modelAdapters.put(de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization.class,
        new de.tellero.carnet.app.account.storage.pso.persistence.legacy.PersistablePersonalization_Adapter(this));

    models.add(PersistablePoi.class);
    modelTableNames.put("PersistablePoi", PersistablePoi.class);
    modelAdapters.put(PersistablePoi.class, new PersistablePoi_Adapter(this));

    models.add(PersistentVehicleImageData.class);
    modelTableNames.put("PersistentVehicleImageData", PersistentVehicleImageData.class);
    modelAdapters.put(PersistentVehicleImageData.class, new PersistentVehicleImageData_Adapter(this));

    models.add(PendingEmailLoginState.class);
    modelTableNames.put("PendingEmailLoginState", PendingEmailLoginState.class);
    modelAdapters.put(PendingEmailLoginState.class, new PendingEmailLoginState_Adapter(this));

    models.add(PersistableSecureElement.class);
    modelTableNames.put("PersistableSecureElement", PersistableSecureElement.class);
    modelAdapters.put(PersistableSecureElement.class, new PersistableSecureElement_Adapter(this));

    // Last of the fifteen models; adding a table takes all three of these lines plus a
    // putDatabaseForTable call at the top of the constructor.
    models.add(PersistableTourDestination.class);
    modelTableNames.put("PersistableTourDestination", PersistableTourDestination.class);
    modelAdapters.put(PersistableTourDestination.class, new PersistableTourDestination_Adapter(this));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Links this definition to PersistenceConfiguration rather than to its own class.
    return PersistenceConfiguration.class;
  }

  @Override
  public final String getDatabaseName() {
    // Fixed name ModAppDatabase; the migration keys 5001 and 5002 above are versions of this one
    // database.
    return "ModAppDatabase";
  }
}
