import routines.*;
System.out.println(CustomString.MiseEnFormeTelephone("FRA", "06.12.34.56.78"));
System.out.println(String.join(" | ", Utils.diviser_adresse("12 Rue de la Paix")));
EDealUtils.initCompteurs("ABCDEF123", 254L);
System.out.println(EDealUtils.getIdEdeal());
System.out.println(CustomDate.getStringBetweenTowDates(TalendDate.parseDate("dd/MM/yyyy HH:mm", "18/12/2026 08:30"), TalendDate.parseDate("dd/MM/yyyy HH:mm", "18/12/2026 17:45")));
System.out.println(CustomMessage.getFileNotFoundError("chargement_clients", "clients.csv"));
/exit
