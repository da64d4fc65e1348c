/*
 * Holds fixed, in-memory descriptions of reference sections, each pairing a Russian title with a
 * subfolder string, a file extension, a PddSectionType and an ordered list of chapter titles. Two
 * top-level read-only values expose the data: a list of six main sections and a separate section
 * of type PDD. Both are built by Kotlin lazy delegates, so nothing is allocated until the first
 * read. No state changes after construction, and no call order is required.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model

/**
 * The lazy delegate uses Kotlin's default synchronized mode. The list is therefore built once, on
 * the first access from any thread, and every later read returns that same list instance. listOf
 * keeps the order written here, so the sections and their chapters stay in this sequence.
 */
val mainSections: List<SectionItemViewObject> by lazy {
    // The six entries have 8, 2, 7, 11, 10 and 0 children in turn. Five of them use ".pdf" and a
    // subFolder ending in "/". The SANCTIONS entry differs on every such field: its subFolder is
    // an empty string, its extension is ".json", and its children list is empty. Code that walks
    // the children must therefore handle an empty list for this entry.
    listOf(
        SectionItemViewObject(
            title = "Дорожные знаки",
            subFolder = "marks/",
            ext = ".pdf",
            type = PddSectionType.MARKS,
            children = listOf(
                "1. Предупреждающие знаки",
                "2. Знаки приоритета",
                "3. Запрещающие знаки",
                "4. Предписывающие знаки",
                "5. Знаки особых предписаний",
                "6. Информационные знаки",
                "7. Знаки сервиса",
                "8. Знаки дополнительной информации (таблички)",
            ),
        ),
        SectionItemViewObject(
            title = "Разметка",
            subFolder = "layouts/",
            ext = ".pdf",
            type = PddSectionType.LAYOUTS,
            children = listOf(
                "1. Горизонтальная разметка",
                "2. Вертикальная разметка",
            ),
        ),
        SectionItemViewObject(
            title = "Правила проведения экзаменов",
            subFolder = "exam/",
            ext = ".pdf",
            type = PddSectionType.EXAM,
            children = listOf(
                "1. Документы для сдачи на права",
                "2. Медосмотр",
                "3. Категории водительских удостоверений",
                "4. Проведение теоретического экзамена",
                "5. Проведение экзамена по первоначальным навыкам управления транспортным средством",
                "6. Проведение экзамена по управлению транспортным средством в условиях дорожного движения",
                "7. Контрольная таблица для экзамена по управлению транспортным средством в условиях дорожного движения",
            ),
        ),
        SectionItemViewObject(
            title = "Общение с ДПС",
            subFolder = "dps/",
            ext = ".pdf",
            type = PddSectionType.DPS,
            children = listOf(
                "1. Взаимоотношения сотрудников с участниками дорожного движения",
                "2. Остановка транспортного средства",
                "3. Составление протокола об административном правонарушении",
                "4. Отстранение от управления транспортным средством",
                "5. Освидетельствование на состояние алкогольного опьянения",
                "6. Направление на медицинское освидетельствование на состояние опьянения",
                "7. Изъятие водительского удостоверения",
                "8. Задержание транспортного средства",
                "9. Досмотр транспортного средства",
                "10. Правила возврата ВУ после утраты оснований прекращения действия права на управление транспортными средствами",
                "11. Изменения",
            ),
        ),
        SectionItemViewObject(
            title = "Медицина",
            subFolder = "medical/",
            ext = ".pdf",
            type = PddSectionType.MEDICAL,
            children = listOf(
                "1. Первая медицинская помощь при ДТП",
                "2. Первоначальные действия на месте ДТП",
                "3. Определение состояния пострадавшего",
                "4. Оказание доврачебной помощи пострадавшему, находящемуся в состоянии комы или клинической смерти",
                "5. Оказание доврачебной помощи при ранах и кровотечениях",
                "6. Оказание доврачебной помощи при ушибах, вывихах и переломах",
                "7. Оказание доврачебной помощи при утоплении, отравлении угарным газом",
                "8. Оказание доврачебной помощи при ожогах",
                "9. Перенос и транспортировка пострадавших",
                "10. Автомобильная медицинская аптечка",
            ),
        ),
        SectionItemViewObject(
            title = "Штрафы",
            subFolder = "",
            ext = ".json",
            type = PddSectionType.SANCTIONS,
            children = emptyList(),
        ),
    )
}

/**
 * Kept apart from mainSections, so reading one value never triggers construction of the other.
 * Like mainSections, it uses a synchronized lazy delegate, so the object is created once and then
 * shared by every reader.
 */
val pddSection: SectionItemViewObject by lazy {
    // The children list holds 27 titles. The first 25 carry a number prefix from "1." to "25.",
    // and the last two have none. A caller that parses a leading number from each title gets
    // nothing for those final two entries.
    SectionItemViewObject(
        title = "ПДД",
        subFolder = "pdd/",
        ext = ".pdf",
        type = PddSectionType.PDD,
        children = listOf(
            "1. Общие положения",
            "2. Общие обязанности водителей",
            "3. Применение специальных сигналов",
            "4. Обязанности пешеходов",
            "5. Обязанности пассажиров",
            "6. Сигналы светофора и регулировщика",
            "7. Применение аварийной сигнализации и знака аварийной остановки",
            "8. Начало движения, маневрирование",
            "9. Расположение транспортных средств на проезжей части",
            "10. Скорость движения",
            "11. Обгон, опережение, встречный разъезд",
            "12. Остановка и стоянка",
            "13. Проезд перекрестков",
            "14. Пешеходные переходы и места остановок маршрутных транспортных средств",
            "15. Движение через железнодорожные пути",
            "16. Движение по автомагистралям",
            "17. Движение в жилых зонах",
            "18. Приоритет маршрутных транспортных средств",
            "19. Пользование внешними световыми приборами и звуковыми сигналами",
            "20. Буксировка механических транспортных средств",
            "21. Учебная езда",
            "22. Перевозка людей",
            "23. Перевозка грузов",
            "24. Дополнительные требования к движению велосипедистов и водителей мопедов",
            "25. Дополнительные требования к движению гужевых повозок, а также прогону животных",
            "Основные положения по допуску транспортных средств к эксплуатации",
            "Перечень неисправностей и условий, при которых запрещается эксплуатация транспортных средств",
        ),
    )
}
